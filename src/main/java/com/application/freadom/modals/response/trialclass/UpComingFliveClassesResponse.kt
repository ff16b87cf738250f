/*
 * Response envelope holding a non-null list of UpComingFliveClassData entries.
 */
package com.application.freadom.modals.response.trialclass

import com.application.freadom.modals.response.AbstractResponse

data class UpComingFliveClassesResponse(
    val result: List<UpComingFliveClassData>
) : AbstractResponse()
