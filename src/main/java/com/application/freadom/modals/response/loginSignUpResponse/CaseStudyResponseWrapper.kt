/*
 * Carries a nullable list of CaseStudyDetail entities over the AbstractResponse base.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.application.freadom.controller.database.entity.home.CaseStudyDetail
import com.application.freadom.modals.response.AbstractResponse

data class CaseStudyResponseWrapper(
    val result: List<CaseStudyDetail>?
) : AbstractResponse()
