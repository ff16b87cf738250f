/*
 * Models the download stages of one content item as a sealed set, each carrying its contentId, so
 * a when over them can be exhaustive.
 */
package com.application.freadom.modals.util

sealed class ContentDownloadState {
    data class Initialized(val contentId: String) : ContentDownloadState()

    data class ContentDetail(val contentId: String, val progress: Int) : ContentDownloadState()

    /**
     * Tracks progress per file in a map keyed by string.
     */
    data class ContentFilesDownload(
        val contentId: String,
        val filesDownloadProgress: Map<String, FileDownloadProgress>
    ) : ContentDownloadState()

    data class ContentDownloaded(val contentId: String) : ContentDownloadState()
}
