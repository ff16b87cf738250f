/*
 * Turns a map of per-file progress into per-content ContentFilesDownload states and pushes each
 * one into the worker's downloadStateEventFlow. The map's own keys are ignored, and files are
 * regrouped by their contentId.
 */
package com.application.freadom.workers

import com.application.freadom.modals.util.ContentDownloadState
import com.application.freadom.modals.util.FileDownloadProgress
import kotlinx.coroutines.flow.FlowCollector

class FileDownloadProgressMapCollector(private val worker: OfflineContentDownloadWorker) :
    FlowCollector<Map<String, FileDownloadProgress>> {

    override suspend fun emit(value: Map<String, FileDownloadProgress>) {
        val progressByContents = value.values.groupBy { it.contentId }
        // Files with a null contentId are skipped. Each remaining content emits one state with its
        // files keyed by fileUrl, so when two files share a URL only the last one is kept.
        progressByContents.forEach { (contentId, list) ->
            contentId ?: return@forEach
            val stateValue = ContentDownloadState.ContentFilesDownload(
                contentId, list.associateBy { it.fileUrl }
            )
            worker.downloadStateEventFlow.emit(stateValue)
        }
    }
}
