/*
 * Carries an optional AssignmentDeletionResponse as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class AssignmentDeletionResponseWrapper(
    val result: AssignmentDeletionResponse?
) : AbstractResponse()
