/*
 * Carries an optional SessionDataDetail entity as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.offlineReading

import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail
import com.application.freadom.modals.response.AbstractResponse

data class AddSessionResponse(
    val result: SessionDataDetail?
) : AbstractResponse()
