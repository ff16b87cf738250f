/*
 * Resumes speech recognition only when the read-along state is LISTENING; otherwise it does
 * nothing.
 */
package com.application.freadom.fragments.epub

import com.application.freadom.modals.reading.epub.SpeechRecogReadAlongState

internal suspend fun EpubReaderFragment.restartListeningIfNeeded() {
    if (this.readAlongControlsStateData.value is SpeechRecogReadAlongState.LISTENING) {
        this.startListening()
    }
}
