/*
 * Carries a nullable list of ActivityDetail entities over the AbstractResponse base.
 */
package com.application.freadom.modals.response.home

import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.modals.response.AbstractResponse

data class ActivityListResponse(
    val result: List<ActivityDetail>?
) : AbstractResponse()
