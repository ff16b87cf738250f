/*
 * Carries an optional ChildSelection that pairs a child id, read from child_id, with an auth_token
 * string, both declared non-null.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

data class ChildSelectionResponseWrapper(
    val result: ChildSelection?
) : AbstractResponse() {
    data class ChildSelection(
        @SerializedName("child_id")
        val childId: String,
        @SerializedName("auth_token")
        val authToken: String
    )
}
