/*
 * Holds an assignment with its child stats and tasks, and converts it both ways with the
 * TeacherAssignment entity, which carries one extra childId. Property names match the snake_case
 * keys directly.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.controller.database.entity.assignment.Assignment.TeacherAssignment
import com.application.freadom.modals.reading.assignment.AssignmentChildStats

data class TeacherAssignmentResponse(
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
)

/**
 * Builds the entity positionally with childId last, so the argument order must track
 * TeacherAssignment's constructor; swapping two String fields would still compile and silently mix
 * their values.
 */
fun TeacherAssignmentResponse.asTeacherAssignment(childId: String): TeacherAssignment {
    return TeacherAssignment(
        id,
        child_stats,
        created_at,
        deadline,
        description,
        is_deleted,
        name,
        status,
        tasks,
        teacher,
        childId
    )
}

/**
 * Reverses asTeacherAssignment positionally and drops childId, because the response has no
 * property to hold it.
 */
fun TeacherAssignment.asTeacherAssignmentResponse(): TeacherAssignmentResponse {
    return TeacherAssignmentResponse(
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
