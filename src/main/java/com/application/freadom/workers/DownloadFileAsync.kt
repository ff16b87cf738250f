/*
 * Downloads a URL in a child coroutine of the receiver scope and saves it in an offline_reading
 * folder under the app's files directory. The file name comes from Utils.getFileNameFromUrl. The
 * call returns the saved File or the caught exception as a Result, so awaiting it does not throw
 * for a download failure. The call to execute blocks its thread, so the scope's dispatcher decides
 * which thread waits on the network.
 */
package com.application.freadom.workers

import com.application.freadom.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun CoroutineScope.downloadFileAsync(
    url: String,
    worker: OfflineContentDownloadWorker
): Deferred<kotlin.Result<File>> {
    return async {
        try {
            val request = Request.Builder()
                .url(url)
                .build()

            val client = OkHttpClient()
            val offlineStoriesDir =  File(worker.applicationContext.filesDir,"offline_reading")
            // Creates the folder, and any missing parents, on first use.
            if(!offlineStoriesDir.exists()){
                offlineStoriesDir.mkdirs()
            }

            // Two URLs that map to the same name share this file, and FileOutputStream truncates
            // it, so the later download replaces the earlier one.
            val destinationFile = File(offlineStoriesDir, Utils.getFileNameFromUrl(url))

            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // isSuccessful is false for any status outside 200 to 299, and the catch below
                    // turns that into a failure.
                    throw IOException("Failed to download file")
                }

                response.body?.byteStream()?.use { input ->
                    FileOutputStream(destinationFile).use { output ->
                        val buffer = ByteArray(4 * 1024) // 4KB buffer
                        response.body?.contentLength()
                        var bytesRead: Int

                        // read returns -1 at the end of the stream. For example, a 10,000-byte
                        // body is written as 4096, 4096, then 1808 bytes.
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                }
            }
            kotlin.Result.success(destinationFile)
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    }
}
