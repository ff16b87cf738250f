/*
 * Pairs a teacher assignment with its name, owning child and creation time for offline reading
 * storage.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.controller.database.entity.assignment.Assignment

data class OfflineTeacherAssignment(
    val id: String,
    val assignmentName: String,
    val assignment: Assignment.TeacherAssignment,
    val createdAt: String,
    val childId: String
)
