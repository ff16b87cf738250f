/*
 * Does the same for a quiz: the quiz detail comes from the local quiz game table or else the
 * network, and then its question list is fetched. Progress for the quiz id goes out as 50 and then
 * downloaded. The detail and questions are stored as one OfflineQuiz stamped with the current
 * epoch milliseconds as a string.
 */
package com.application.freadom.workers

import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz
import com.application.freadom.modals.util.ContentDownloadState

suspend fun OfflineContentDownloadWorker.downloadQuizTask(
    childId : String , quizId : String
): Result<Unit> {
    // Prefer the locally stored quiz, fall back to the network
    val quizDetail = db.quizGameDao.getQuizGameDataDetail(childId,quizId)?.quizGameListData
        ?: requestQuiz(quizId).getOrNull()
    if(quizDetail == null) return Result.failure(RuntimeException("Couldn't get the quiz detail"))
    downloadStateEventFlow.emit(
        ContentDownloadState.ContentDetail(
            quizId,
            50
        )
    )
    // A thrown download error becomes null and so a failed Result.
    val mcq  = try { downloadQuizGameDataList(quizDetail.id) } catch (e: Exception) { null }
    if(mcq == null) return Result.failure(RuntimeException("Couldn't get the mcq"))

    downloadStateEventFlow.emit(
        ContentDownloadState.ContentDownloaded(
            quizId
        )
    )
    db.offlineReadingDao.insertQuiz(
        OfflineQuiz(
            id = quizDetail.id,
            quizName = quizDetail.name ?: "",
            quizGameListData = quizDetail,
            questions = mcq,
            System.currentTimeMillis().toString(),
            childId
        )
    )
    return Result.success(Unit)
}
