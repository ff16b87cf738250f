/*
 * Fetches a news fread and its MCQ set for a child and stores them together for offline reading.
 * Progress goes out as 50 once the detail is found and as downloaded once the MCQ arrives, before
 * the insert. If either step fails, the function returns Result.failure and stores nothing.
 */
package com.application.freadom.workers

import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread
import com.application.freadom.modals.util.ContentDownloadState

suspend fun OfflineContentDownloadWorker.downloadNewsFreadTask(
    childId : String , newsFreadId : String
): Result<Unit> {
    // Prefer the locally stored detail, fall back to the network
    val newsFreadDetail =  db.newsFreadDao.getNewsFreadDetail(childId,newsFreadId)?.newsFreadDetail
        ?:requestNewsFread(newsFreadId).getOrNull()
    if(newsFreadDetail == null) return Result.failure(RuntimeException("Couldn't get the newsFread detail"))
    downloadStateEventFlow.emit(
        ContentDownloadState.ContentDetail(
            newsFreadId,
            50
        )
    )
    // Any exception from the MCQ download becomes null, so callers get a failed Result instead of
    // a throw.
    val mcq  = try { downloadNewsFreadMcq(newsFreadDetail.id) } catch (e: Exception) { null }
    if(mcq == null) return Result.failure(RuntimeException("Couldn't get the mcq"))
    downloadStateEventFlow.emit(
        ContentDownloadState.ContentDownloaded(
            newsFreadId
        )
    )
    db.offlineReadingDao.insertNewsFread(
        OfflineNewsFread(
            id = newsFreadDetail.id,
            newsName = newsFreadDetail.name ?: "",
            newsFreadDetail = newsFreadDetail,
            mcq = mcq,
            System.currentTimeMillis().toString(),
            childId
        )
    )
    return Result.success(Unit)
}
