/*
 * Carries a nullable list of PlanDetail over the AbstractResponse base.
 */
package com.application.freadom.modals.response.payment

import com.application.freadom.modals.response.AbstractResponse

data class PlanListResponseWrapper(
    val result: List<PlanDetail>?
) : AbstractResponse()
