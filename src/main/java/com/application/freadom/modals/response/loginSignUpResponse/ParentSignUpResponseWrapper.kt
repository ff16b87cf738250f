/*
 * Carries one User entity, declared non-null, over the AbstractResponse base.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.response.AbstractResponse

data class ParentSignUpResponseWrapper(
    val result: User
) : AbstractResponse()
