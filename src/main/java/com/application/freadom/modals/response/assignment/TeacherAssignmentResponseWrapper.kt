/*
 * Carries a non-null list of TeacherAssignmentResponse over the AbstractResponse base.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class TeacherAssignmentResponseWrapper(
    val result: List<TeacherAssignmentResponse>
) : AbstractResponse()
