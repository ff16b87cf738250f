/*
 * Carries an optional RecordingResponseResult over the AbstractResponse base.
 */
package com.application.freadom.modals.response.newsFreadFlow

import com.application.freadom.modals.response.AbstractResponse

data class RecordingResponse(
    val result: RecordingResponseResult?
) : AbstractResponse()
