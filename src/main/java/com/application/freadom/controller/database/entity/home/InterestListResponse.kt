/*
 * Response type that adds a nullable list of strings read from the JSON key result.
 */
package com.application.freadom.controller.database.entity.home

import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

class InterestListResponse(
    @SerializedName("result")
    val result: List<String>? = null
) : AbstractResponse()
