/*
 * Wraps child and teacher assignment responses in one sealed type, so a when over AssignmentItem
 * can cover both cases exhaustively. Extension functions turn each response into its item, and
 * only the child item converts back into a response, passing fields in the order that constructor
 * takes them.
 */
package com.application.freadom.modals.reading.assignment

import com.application.freadom.modals.response.assignment.Assignment
import com.application.freadom.modals.response.assignment.AssignmentTask
import com.application.freadom.modals.response.assignment.ChildAssignmentResponse
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponse

sealed class AssignmentItem {
    data class ChildAssignmentItem(
        val id: String,
        val assignment: Assignment,
        val child: String,
        val status: String,
        val tasks: List<AssignmentTask>
    ) : AssignmentItem() {
        /**
         * Rebuilds the response with id moved to third position, matching the positional order
         * (assignment, child, id, status, tasks); the same assignment and task objects are passed
         * on, not copied.
         */
        fun asAssignmentResponse(): ChildAssignmentResponse {
            return ChildAssignmentResponse(assignment, child, id, status, tasks)
        }
    }

    /**
     * Keeps the snake_case property names of the response it is built from, so the field-by-field
     * copy below lines up by name.
     */
    data class TeacherAssignmentItem(
        val id: String,
        val child_stats: AssignmentChildStats,
        val created_at: String,
        val deadline: String,
        val description: String,
        val is_deleted: Boolean,
        val name: String,
        val status: String,
        val tasks: List<AssignmentTask>,
        val teacher: String
    ) : AssignmentItem()
}

/**
 * Reads named properties off the response and passes them positionally in the item's own order, so
 * a round trip through asAssignmentResponse gives back the same field values.
 */
fun ChildAssignmentResponse.asAssignmentItem(): AssignmentItem.ChildAssignmentItem {
    return AssignmentItem.ChildAssignmentItem(id, assignment, child, status, tasks)
}

/**
 * Copies ten properties of the teacher response into the item in its declared order; unlike the
 * child item, there is no conversion back.
 */
fun TeacherAssignmentResponse.asAssignmentItem(): AssignmentItem.TeacherAssignmentItem {
    return AssignmentItem.TeacherAssignmentItem(
        id,
        child_stats,
        created_at,
        deadline,
        description,
        is_deleted,
        name,
        status,
        tasks,
        teacher
    )
}

