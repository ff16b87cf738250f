/*
 * Carries one optional ReadingDetail entity as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.home

import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.modals.response.AbstractResponse

data class ReadingDetailResponse(
    val result: ReadingDetail?
) : AbstractResponse()
