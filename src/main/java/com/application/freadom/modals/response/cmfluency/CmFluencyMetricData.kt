/*
 * Holds a nullable status plus a message read from the capitalised ExceptionMessage key.
 */
package com.application.freadom.modals.response.cmfluency

import com.google.gson.annotations.SerializedName

data class CmFluencyMetricData(
    val status: String?,
    @SerializedName("ExceptionMessage")
    val exceptionMessage: String?
)
