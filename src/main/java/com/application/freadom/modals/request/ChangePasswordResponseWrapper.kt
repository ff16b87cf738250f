/*
 * Extends the base response with a user result that may be null, so a check of the success flag
 * alone does not guarantee a user.
 */
package com.application.freadom.modals.request

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.response.AbstractResponse

data class ChangePasswordResponseWrapper(
    val result: User?
) : AbstractResponse()
