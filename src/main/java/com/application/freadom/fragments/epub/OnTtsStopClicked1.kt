package com.application.freadom.fragments.epub

/**
 * Suspend extension on EpubReaderFragment whose body is empty, so calling it has no effect.
 */
internal suspend fun EpubReaderFragment.onTtsStopClicked() {
}
