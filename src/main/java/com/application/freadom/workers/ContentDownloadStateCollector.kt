/*
 * Collects per-content download states, merges them into the worker's contentDownloadState map
 * keyed by content id, and recomputes one overall integer percentage from the whole map after each
 * emission. The merge keeps a later stage from being overwritten: a ContentDetail never replaces a
 * ContentFilesDownload, and Initialized only fills an empty slot. Each content's share is divided
 * by the number of keys, so the total is spread evenly across contents. The worker's mProgress
 * holds the last published value, and setProgress is called only when the value changes.
 */
package com.application.freadom.workers

import androidx.work.workDataOf
import com.application.freadom.modals.util.ContentDownloadState
import com.application.freadom.modals.util.FileDownloadProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ContentDownloadStateCollector(private val worker: OfflineContentDownloadWorker, private val scope: CoroutineScope) :
    FlowCollector<ContentDownloadState> {
    override suspend fun emit(value: ContentDownloadState) {
        when (value) {
            is ContentDownloadState.ContentDetail -> {
                val existingState = worker.contentDownloadState[value.contentId]
                if (existingState != null) {
                    if (existingState !is ContentDownloadState.ContentFilesDownload)
                        worker.contentDownloadState[value.contentId] = value
                } else
                    worker.contentDownloadState[value.contentId] = value
            }

            is ContentDownloadState.ContentFilesDownload -> {
                worker.contentDownloadState[value.contentId] = value
            }

            is ContentDownloadState.Initialized -> {
                if (worker.contentDownloadState[value.contentId] == null)
                    worker.contentDownloadState[value.contentId] = value
            }

            is ContentDownloadState.ContentDownloaded -> {
                worker.contentDownloadState[value.contentId] = value
            }
        }

        // Counted after the merge above, so a content seen for the first time already shrinks
        // every share, and its key is always present here, so keysSize is at least 1.
        val keysSize = worker.contentDownloadState.keys.size
        var updatedProgress = 0

        // Each content contributes an equal share of the overall progress
        worker.contentDownloadState.values.forEach { it ->
            updatedProgress += when (it) {
                is ContentDownloadState.ContentDetail -> (it.progress / 5) / keysSize
                is ContentDownloadState.ContentFilesDownload -> {
                    var currentProgress = 0
                    // Sums over every file of this content, and a Connecting file counts only the
                    // fixed 20-point connection share.
                    it.filesDownloadProgress.values.forEach {
                        currentProgress += when (it) {
                            is FileDownloadProgress.Connecting -> 20 / keysSize
                            is FileDownloadProgress.Progress -> {
                                // With two contents, a file at 50 of 100 bytes adds 20/2 = 10 plus
                                // (50*80/100)/2 = 20, giving 30, with integer division truncating
                                // at each step.
                                20 / keysSize + ((((it.downloadedBytes * 80) / it.totalBytes) / keysSize).toInt())
                            }
                        }
                    }

                    currentProgress
                }

                is ContentDownloadState.Initialized -> 0
                is ContentDownloadState.ContentDownloaded -> 100 / keysSize
            }
        }

        if (updatedProgress != worker.mProgress) {
            worker.mProgress = updatedProgress
            worker.setProgress(workDataOf("progress" to updatedProgress))
        }
    }
}
