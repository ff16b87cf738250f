/*
 * Downloads a URL with OkHttp into the worker's offline subdirectory under the app's files
 * directory, and wraps the outcome in a Success or Error result. The two public entry points share
 * the private saveFile and differ only in where progress goes. One folds a Progress entry, keyed
 * by URL, into the _downloadsProgress state map. The other offers the Progress entry to that URL's
 * channel in fileDownloadChannels. execute() blocks the calling thread until the whole body has
 * been copied.
 */
package com.application.freadom.workers

import com.application.freadom.modals.util.FileDownloadProgress
import com.application.freadom.modals.util.Result as DownloadResult
import com.application.freadom.repository.StoryRepository
import com.application.freadom.utils.Utils
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * There is no backing field, so every read builds a new StoryRepository from mContext.
 */
val OfflineContentDownloadWorker.storyRepository: StoryRepository
    get() = StoryRepository(mContext)

/**
 * The update call retries its lambda if the map changed at the same moment, so concurrent
 * downloads of different URLs keep each other's entries. Each callback replaces this URL's entry
 * with the latest counts and the contentId.
 */
fun OfflineContentDownloadWorker.downloadFileWithDownloadProgressTask(
    url: String,
    contentId: String
): DownloadResult<File> = saveFile(url) { downloadedBytes, totalBytes ->
    _downloadsProgress.update {
        it + (url to FileDownloadProgress.Progress(downloadedBytes, totalBytes, url, contentId))
    }
}

/**
 * trySend does not suspend and its result is ignored. With no channel registered for the URL, or a
 * full or closed one, that update is simply lost.
 */
fun OfflineContentDownloadWorker.downloadFileWithProgressTask(url: String): DownloadResult<File> =
    saveFile(url) { downloadedBytes, totalBytes ->
        fileDownloadChannels[url]?.trySend(FileDownloadProgress.Progress(downloadedBytes, totalBytes, url))
    }

/**
 * Any exception from the directory, the call, the status check or the copy is returned as Error
 * instead of thrown. FileOutputStream truncates an existing file of the same name.
 */
private fun OfflineContentDownloadWorker.saveFile(
    url: String,
    onProgress: (Long, Long) -> Unit
): DownloadResult<File> {
    return try {
        val offlineDir = File(applicationContext.filesDir, OfflineContentDownloadWorker.FILE_SUBDIR)
        if (!offlineDir.exists()) {
            offlineDir.mkdirs()
        }
        val destinationFile = File(offlineDir, Utils.getFileNameFromUrl(url))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // Throwing here makes the catch below turn a failed status or a missing body into
            // Error, while use still closes the response.
            if (!response.isSuccessful || body == null) {
                throw IOException("Failed to download file")
            }
            val totalBytes = body.contentLength()
            body.byteStream().use { input ->
                FileOutputStream(destinationFile).use { output ->
                    val buffer = ByteArray(4 * 1024)
                    var downloadedBytes = 0L
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead
                        // contentLength is -1 when the length is unknown, so such downloads report
                        // no progress at all. For a 10,000-byte body each read returns at most
                        // 4096 bytes, so there are at least three calls, and the last one reports
                        // 10000 of 10000.
                        if (totalBytes > 0) onProgress(downloadedBytes, totalBytes)
                    }
                }
            }
        }
        DownloadResult.Success(destinationFile)
    } catch (e: Exception) {
        DownloadResult.Error(e)
    }
}
