/*
 * Extends AbstractResponse with a nullable list of BookDetail read from the JSON key "result".
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

class GetAllBookResponse(
    @SerializedName("result")
    val result: List<BookDetail>? = null
) : AbstractResponse()
