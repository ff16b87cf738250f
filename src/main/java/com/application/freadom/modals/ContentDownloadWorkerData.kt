/*
 * Links offline content, by type and id, to a WorkManager state and a progress that defaults to 0.
 */
package com.application.freadom.modals

import androidx.work.WorkInfo

import com.application.freadom.modals.offline.OfflineContentType

data class ContentDownloadWorkerData(
    val contentType: OfflineContentType,
    val contentId: String,
    val state: WorkInfo.State,
    val progress: Int = 0
)
