/*
 * Converts a child-assignment response to the ChildAssignment entity and back, passing the same
 * five values positionally.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.controller.database.entity.assignment.Assignment.ChildAssignment

data class ChildAssignmentResponse(
    val assignment: Assignment,
    val child: String,
    val id: String,
    val status: String,
    val tasks: List<AssignmentTask>
)

/**
 * The supplied childId goes in after the response's own child value; asChildAssignmentResponse
 * never passes it back, so a round trip drops it.
 */
fun ChildAssignmentResponse.asChildAssignment(childId: String): ChildAssignment {
    return ChildAssignment(
        id,
        assignment,
        child,
        status,
        tasks,
        childId
    )
}

fun ChildAssignment.asChildAssignmentResponse(): ChildAssignmentResponse {
    // Argument order differs from the entity call above: id moves from first to third.
    return ChildAssignmentResponse(
        assignment,
        child,
        id,
        status,
        tasks
    )
}
