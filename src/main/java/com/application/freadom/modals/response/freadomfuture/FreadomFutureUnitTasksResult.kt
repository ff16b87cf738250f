/*
 * Holds a unit name, an optional task_status and a non-null list of its tasks.
 */
package com.application.freadom.modals.response.freadomfuture

data class FreadomFutureUnitTasksResult(
    val unit_name: String,
    val task_status: String?,
    val tasks: List<FreadomFutureUnitTasks>
)
