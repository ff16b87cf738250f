/*
 * Holds one child assignment saved for offline reading, tagged with its owning childId and a
 * createdAt string.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.controller.database.entity.assignment.Assignment

/**
 * Equality and copy come from the data class, comparing all five fields.
 */
data class OfflineChildAssignment(
    val id: String,
    val assignmentName: String,
    val assignment: Assignment.ChildAssignment,
    val createdAt: String,
    val childId: String
)
