/*
 * Extends the base response with a nullable list of users.
 */
package com.application.freadom.modals.response

import com.application.freadom.controller.database.entity.profile.User

data class ChildListResponse(
    val result: List<User>?
) : AbstractResponse()
