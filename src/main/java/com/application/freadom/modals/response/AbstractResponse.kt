/*
 * Base for response wrappers, holding a success flag read from the success key and false by
 * default, plus an error that may be null. Subclasses add their own result field next to these
 * two.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

open class AbstractResponse {
    @SerializedName("success")
    var isSuccess: Boolean = false

    var error: Error? = null

    /**
     * The error code is a non-null Int read from error_code, while the message from error_message
     * may be null.
     */
    class Error(
        @SerializedName("error_code")
        val errorCode: Int,
        @SerializedName("error_message")
        val errorMessage: String?
    )
}
