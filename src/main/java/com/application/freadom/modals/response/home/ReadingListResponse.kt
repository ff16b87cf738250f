/*
 * Carries a nullable list of ReadingDetail entities over the AbstractResponse base.
 */
package com.application.freadom.modals.response.home

import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.modals.response.AbstractResponse

data class ReadingListResponse(
    val result: List<ReadingDetail>?
) : AbstractResponse()
