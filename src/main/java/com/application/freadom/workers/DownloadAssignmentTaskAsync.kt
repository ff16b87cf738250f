/*
 * Starts a child coroutine in the receiver scope that picks the worker's download for an
 * assignment task by its content type and reduces the outcome to a Result of Unit. Activity, quiz,
 * news and story tasks await the worker's own download for the task's content id and child. A
 * guidedpath-unit task succeeds without any download, and every other type fails. Callers must
 * await the returned Deferred to learn the outcome.
 */
package com.application.freadom.workers

import com.application.freadom.modals.response.assignment.AssignmentTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun CoroutineScope.downloadAssignmentTaskAsync(
    task: AssignmentTask,
    worker: OfflineContentDownloadWorker,
    childId: String,
    gradeId: String
): Deferred<kotlin.Result<Unit>> {
    return async {
        // The match is on exact strings, so a type that differs only in letter case falls through
        // to the failing else branch.
        when(task.content_type) {
            "activity" -> {
                val result = worker.downloadActivity(task.content_id, childId).await()
                if(result.isSuccess){
                    kotlin.Result.success(Unit)
                } else {
                    // The worker's own error is not passed on; every failing branch returns the
                    // same message.
                    kotlin.Result.failure(RuntimeException("Couldn't download a Task"))
                }
            }
            "guidedpath-unit" -> {
                // Succeeds at once without calling the worker.
                kotlin.Result.success(Unit)
            }
            "quiz" -> {
                val result = worker.downloadQuiz(task.content_id, childId).await()
                if(result.isSuccess){
                    kotlin.Result.success(Unit)
                } else {
                    kotlin.Result.failure(RuntimeException("Couldn't download a Task"))
                }
            }
            "news" -> {
                val result = worker.downloadNewsFread(task.content_id, childId).await()
                if(result.isSuccess){
                    kotlin.Result.success(Unit)
                } else {
                    kotlin.Result.failure(RuntimeException("Couldn't download a Task"))
                }
            }
            "story" -> {
                // Story is the only type whose download also takes the grade id.
                val result = worker.downloadStory(task.content_id, childId, gradeId).await()
                if(result.isSuccess){
                    kotlin.Result.success(Unit)
                } else {
                    kotlin.Result.failure(RuntimeException("Couldn't download a Task"))
                }
            }
            else -> {
                kotlin.Result.failure(RuntimeException("Couldn't download a Task"))
            }
        }
    }
}
