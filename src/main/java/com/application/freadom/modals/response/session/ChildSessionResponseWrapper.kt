/*
 * Response envelope whose result is a nullable ChildSessionDetail.
 */
package com.application.freadom.modals.response.session

import com.application.freadom.modals.response.AbstractResponse

data class ChildSessionResponseWrapper(
    val result: ChildSessionDetail?
) : AbstractResponse()
