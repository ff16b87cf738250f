/*
 * Carries a nullable list of GradeDetail entities over the AbstractResponse base, and
 * NextGradeResponseWrapper declares the same shape.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.modals.response.AbstractResponse

data class GradeResponseWrapper(
    val result: List<GradeDetail>?
) : AbstractResponse()
