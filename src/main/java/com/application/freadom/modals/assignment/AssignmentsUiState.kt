/*
 * Generic assignment UI states. Each state hands its items to the base list, so callers can read
 * them without checking which state it is.
 */
package com.application.freadom.modals.assignment

sealed class AssignmentsUiState<R>(
    val list : List<R>
) {

    data class Loading<R>(val assignments: List<R>) : AssignmentsUiState<R>(assignments)
    data class Success<R>(val assignments: List<R>) : AssignmentsUiState<R>(assignments)
    data class Failure<R>(val assignments: List<R>, val exception: Exception) : AssignmentsUiState<R>(assignments)
}
