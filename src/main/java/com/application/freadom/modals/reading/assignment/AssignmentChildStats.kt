/*
 * Holds an assignment's child counts and child lists for four statuses.
 */
package com.application.freadom.modals.reading.assignment

import com.application.freadom.modals.response.assignment.AssignmentStatChildData

/**
 * Each count is its own field, so nothing here keeps it equal to its list's size.
 */
data class AssignmentChildStats(
    val completed: Int,
    val in_progress: Int,
    val not_started: Int,
    val overdue: Int,
    val not_started_children: List<AssignmentStatChildData>,
    val in_progress_children: List<AssignmentStatChildData>,
    val completed_children: List<AssignmentStatChildData>,
    val overdue_children: List<AssignmentStatChildData>
)
