/*
 * Publishes a single file's download as the worker's progress under the "progress" key, reporting
 * 0 while connecting and the downloaded fraction as a whole percentage once bytes arrive.
 */
package com.application.freadom.workers

import androidx.work.workDataOf
import com.application.freadom.modals.util.FileDownloadProgress
import kotlinx.coroutines.flow.FlowCollector

class FileDownloadProgressCollector(private val worker: OfflineContentDownloadWorker) :
    FlowCollector<FileDownloadProgress> {
    override suspend fun emit(value: FileDownloadProgress) {
        when (value) {
            is FileDownloadProgress.Connecting -> {
                worker.setProgress(workDataOf("progress" to 0))
            }

            is FileDownloadProgress.Progress -> {
                // Multiplying before dividing keeps the percentage from collapsing to zero, so 300
                // of 1200 bytes gives 300*100/1200 = 25.
                worker.setProgress(
                    workDataOf(
                        "progress" to ((value.downloadedBytes * 100) / value.totalBytes).toInt()
                    )
                )
            }
        }
    }
}
