/*
 * Response envelope whose result is a nullable SchoolDetail.
 */
package com.application.freadom.modals.response.school

import com.application.freadom.modals.response.AbstractResponse

data class SchoolDetailResponseWrapper(
    val result: SchoolDetail?
) : AbstractResponse()
