/*
 * Downloads one activity for offline reading. It gets the activity detail, fetches its MCQ through
 * the worker, downloads any media files not yet cached, and saves the activity to the offline
 * database. Progress goes out on the worker's downloadStateEventFlow: 50 after the detail, 100
 * after the MCQ, then ContentDownloaded. Most failures come back as Result.failure rather than
 * being thrown.
 */
package com.application.freadom.workers

import com.application.freadom.controller.database.entity.offlineReading.CacheFile
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.modals.util.ContentDownloadState.ContentDetail
import com.application.freadom.modals.util.ContentDownloadState.ContentDownloaded
import kotlinx.coroutines.coroutineScope

class DownloadActivityCoroutine(
    private val worker: OfflineContentDownloadWorker,
    private val activityId: String,
    private val childId: String,
) {

    suspend operator fun invoke(): Result<Unit> = coroutineScope {
        // The local copy is preferred and the network is asked only when it is null. If both give
        // nothing, the call fails before any progress is emitted.
        val activityDetail =
            worker.db.activityDao.getActivityDetail(activityId)
                ?: worker.requestActivityDetail(activityId).getOrNull()
                ?:
                return@coroutineScope Result.failure(RuntimeException("Couldn't get the activity detail"))

        worker.downloadStateEventFlow.emit(ContentDetail(activityId, 50))

        // Any exception from the MCQ download becomes null, so the media downloads still run. The
        // null is checked only after them.
        val response = try {
            worker.downloadActivityMcq(activityDetail.id)
        } catch (e: Exception) {
            null
        }

        worker.downloadStateEventFlow.emit(ContentDetail(activityId, 100))

        // downloadFile hands back a Deferred per media url; all are started before any is awaited
        val mediaFileDownloads =
            activityDetail.sectionDataSet.orEmpty()
                .map { it.media.mapNotNull { it.mediaUrl } }
                .flatten()
                .filter { !worker.db.offlineFilesDao.isFileCacheAvailable(it) }
                .map { it to worker.downloadFile(it) }
                .map { it.first to it.second.await() }
                .onEach { (url, mediaFile) ->
                    if (mediaFile.isSuccess) {
                        val file = mediaFile.getOrNull()
                        if (file != null) {
                            // Only successful, non-null files are recorded. Later runs skip those
                            // URLs through isFileCacheAvailable, even when this run ends in
                            // failure.
                            worker.db.offlineFilesDao.insertCacheFile(
                                CacheFile(
                                    fileUrl = url,
                                    fileAbsolutePath = file.absolutePath
                                )
                            )
                        }
                    }
                }

        // Media failures are checked before the missing MCQ, and both give the same message.
        if (mediaFileDownloads.any { !it.second.isSuccess }) {
            return@coroutineScope Result.failure(RuntimeException("Couldn't download all the media files"))
        } else if (response == null) {
            return@coroutineScope Result.failure(RuntimeException("Couldn't download all the media files"))
        }

        worker.downloadStateEventFlow.emit(ContentDownloaded(activityId))

        // This is reached only when the detail, the MCQ and every uncached media file succeeded.
        // createdAt holds epoch milliseconds as a string.
        worker.db.offlineReadingDao.insertActivity(
            OfflineActivity(
                id = activityDetail.id,
                activityName = activityDetail.name ?: "",
                activityDetail = (activityDetail),
                mcq = response,
                createdAt = System.currentTimeMillis().toString(),
                childId = childId
            )
        )

        return@coroutineScope Result.success(Unit)
    }
}
