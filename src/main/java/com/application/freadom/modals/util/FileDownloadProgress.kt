/*
 * Reports a download's state, either still connecting or with bytes downloaded so far against the
 * total, tagged with the file URL and an optional content id.
 */
package com.application.freadom.modals.util

sealed class FileDownloadProgress(open val fileUrl: String, open val contentId: String?) {
    data class Connecting(override val fileUrl: String, override val contentId: String? = null) : FileDownloadProgress(fileUrl, contentId)
    data class Progress(val downloadedBytes: Long, val totalBytes: Long, override val fileUrl: String, override val contentId: String? = null) : FileDownloadProgress(fileUrl, contentId)
}
