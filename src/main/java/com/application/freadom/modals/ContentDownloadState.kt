/*
 * Closed set of download states where only DOWNLOADING carries data, its progress Int, so a `when`
 * over them can be exhaustive.
 */
package com.application.freadom.modals

sealed class ContentDownloadState {
    data object NOT_DOWNLOADED : ContentDownloadState()

    data object DOWNLOADED : ContentDownloadState()
    data class DOWNLOADING(val progress: Int) : ContentDownloadState()
    data object ERROR : ContentDownloadState()
}
