/*
 * Carries an optional StreakStatusDetail over the AbstractResponse base.
 */
package com.application.freadom.modals.response.newsFreadFlow

import com.application.freadom.modals.response.AbstractResponse

data class StreakStatusResponseWrapper(
    val result: StreakStatusDetail?
) : AbstractResponse()
