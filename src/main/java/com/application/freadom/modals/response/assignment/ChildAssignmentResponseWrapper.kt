/*
 * Wraps a list of child-assignment responses in a result field and extends AbstractResponse.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class ChildAssignmentResponseWrapper(
    val result: List<ChildAssignmentResponse>
): AbstractResponse()
