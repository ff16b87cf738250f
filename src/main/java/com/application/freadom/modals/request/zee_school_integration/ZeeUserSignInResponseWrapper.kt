/*
 * Extends the base response with a result that nests the signed-in user one level down, so the
 * user is read as result.data.
 */
package com.application.freadom.modals.request.zee_school_integration

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.response.AbstractResponse

data class ZeeUserSignInResponseWrapper(
    val result: ZeeUserSignIn
) : AbstractResponse() {
    data class ZeeUserSignIn(
        val data: User
    )
}
