/*
 * Response envelope holding a nullable list of SchoolClassDetail entries.
 */
package com.application.freadom.modals.response.school

import com.application.freadom.modals.response.AbstractResponse

data class SchoolClassResponse(
    val result: List<SchoolClassDetail>?
) : AbstractResponse()
