/*
 * Response envelope whose result is a nullable SchoolSectionData.
 */
package com.application.freadom.modals.response.school

import com.application.freadom.modals.response.AbstractResponse

data class SchoolSectionResponseWrapper(
    val result: SchoolSectionData?
) : AbstractResponse()
