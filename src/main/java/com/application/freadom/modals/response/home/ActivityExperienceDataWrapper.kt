/*
 * Carries an optional ActivityExperienceData over the AbstractResponse base.
 */
package com.application.freadom.modals.response.home

import com.application.freadom.modals.response.AbstractResponse

data class ActivityExperienceDataWrapper(
    val result: ActivityExperienceData?
) : AbstractResponse()
