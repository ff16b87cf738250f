/*
 * Carries a non-null list of SchoolSectionClassmates over the AbstractResponse base.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class SchoolSectionClassmatesResponseWrapper(
    val result: List<SchoolSectionClassmates>
) : AbstractResponse()
