/*
 * Downloads one story for offline reading: the detail from the database or the network, its MCQ
 * set when it has one, each uncached media file at the same time into the cache table, and finally
 * a story row for the child. Progress goes to downloadStateEventFlow, and failures come back as
 * Result.failure instead of being thrown.
 */
package com.application.freadom.workers

import com.application.freadom.controller.database.entity.offlineReading.CacheFile
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.util.ContentDownloadState
import com.application.freadom.modals.util.Result as DownloadResult
import kotlin.coroutines.suspendCoroutine

internal suspend fun OfflineContentDownloadWorker.downloadStoryWork(
    storyId: String,
    gradeId: String,
    childId: String
): Result<Unit> {
    return try {
        //1. get story details first
        val storyDetail = db.storyDao.getStoryDetail(storyId)
            ?: requestStoryDetail(storyId, gradeId).getOrNull()
        if (storyDetail == null) {
            return Result.failure(RuntimeException("Couldn't get the story detail"))
        }
        //2. get story mcq data set
        downloadStateEventFlow.emit(ContentDownloadState.ContentDetail(storyId, 50))

        // An MCQ error is swallowed here so the media downloads still run; the missing set is
        // reported only after the media step, at the hasMCQ check below.
        val storyMcqList: QuestionListResponse? = if (storyDetail.hasMCQ) {
            try {
                downloadStoryMcq(storyDetail.storyId)
            } catch (e: Exception) {
                null
            }
        } else null
        downloadStateEventFlow.emit(ContentDownloadState.ContentDetail(storyId, 100))

        //3. Download media files for the story
        val mediaUrls = storyDetail.sectionDataSetList
            .flatMap { storyDataSet ->
                storyDataSet.media.mapNotNull { it.mediaUrl }
            }
        // Every download is started before any is awaited, so they run together; a URL already
        // cached is left out, so a retry only fetches what is missing.
        val deferredDownloads = mediaUrls
            .filter { mediaUrl ->
                // 6. Skip files that are already cached
                !db.offlineFilesDao.isFileCacheAvailable(mediaUrl)
            }.map { mediaUrl ->
                mediaUrl to downloadFileWithDownloadProgress(mediaUrl, storyId)
            }
        // 7. Wait for all the downloads to completed
        deferredDownloads.map { it.first to it.second.await() }
            .filter { (_, downloadResult) ->
                // get the successful downloads
                downloadResult is DownloadResult.Success
            }.forEach { (mediaUrl, downloadResult) ->
                // save cache file in a table
                val file = (downloadResult as? DownloadResult.Success)?.data
                // Successful files are recorded even when another download failed, so a later
                // attempt skips them.
                if (file != null) {
                    val cacheFile = CacheFile(fileUrl = mediaUrl, fileAbsolutePath = file.absolutePath)
                    db.offlineFilesDao.insertCacheFile(cacheFile)
                }
            }
        // These results were already awaited above, so this only reads them again; one non-success
        // among the uncached files fails the whole story.
        val isAllFilesDownloaded = deferredDownloads.map { it.second.await() }
            .all { it is DownloadResult.Success }
        if (!isAllFilesDownloaded) {
            return Result.failure(RuntimeException("Couldn't download all the media files"))
        }
        if (storyDetail.hasMCQ && storyMcqList == null) {
            return Result.failure(RuntimeException("Couldn't get the mcq"))
        }
        downloadStateEventFlow.emit(ContentDownloadState.ContentDownloaded(storyId))

        // 8. Save the story with media files in database
        db.offlineReadingDao.insertStory(
            OfflineStory(
                id = storyDetail.storyId,
                storyName = storyDetail.storyName,
                storyDetail = storyDetail,
                mcq = storyMcqList,
                createdAt = System.currentTimeMillis().toString(),
                childId = childId
            )
        )
        // 9. Return success
        Result.success(Unit)
    } catch (e: Exception) {
        // Any exception thrown in the steps above, including from the database or the flow, ends
        // up here as one generic failure.
        Result.failure(RuntimeException("Couldn't download the story"))
    }
}

private suspend fun OfflineContentDownloadWorker.downloadStoryMcq(storyId: String): QuestionListResponse {
    // Suspends until StoryMcqCallback resumes it with the question list or throws the API error
    // into this call.
    return suspendCoroutine { continuation ->
        storyRepository.requestStoryMss(
            storyId = storyId,
            response = StoryMcqCallback(continuation)
        )
    }
}
