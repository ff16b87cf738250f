/*
 * Adds a trial class result to the success flag and error inherited from the base response.
 */
package com.application.freadom.modals

import com.application.freadom.modals.response.AbstractResponse

data class TrialClassStatusResponse(
    val result: TrialClassData
) : AbstractResponse()
