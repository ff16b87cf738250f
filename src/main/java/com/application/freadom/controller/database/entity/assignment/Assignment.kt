/*
 * Holds an assignment in one of two forms, a child's record or a teacher's record, each with its
 * own id and the childId it belongs to.
 */
package com.application.freadom.controller.database.entity.assignment

import com.application.freadom.modals.reading.assignment.AssignmentChildStats
import com.application.freadom.modals.response.assignment.AssignmentTask

sealed class Assignment {
    /**
     * The response type shares this class's name, so it is written with its full package path.
     */
    data class ChildAssignment(
        val id: String,
        val assignment: com.application.freadom.modals.response.assignment.Assignment,
        val child: String,
        val status: String,
        val tasks: List<AssignmentTask>,
        val childId: String
    ) : Assignment()

    data class TeacherAssignment(
        val id: String,
        val child_stats: AssignmentChildStats,
        val created_at: String,
        val deadline: String,
        val description: String,
        val is_deleted: Boolean,
        val name: String,
        val status: String,
        val tasks: List<AssignmentTask>,
        val teacher: String,
        val childId: String
    ) : Assignment()
}
