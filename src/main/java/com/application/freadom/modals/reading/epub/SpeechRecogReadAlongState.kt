/*
 * Sealed speech read-along states; each state other than IDLE carries highlight entries grouped
 * under Int keys.
 */
package com.application.freadom.modals.reading.epub

sealed class SpeechRecogReadAlongState {
    object IDLE: SpeechRecogReadAlongState()

    /**
     * Only LISTENING exposes a mutable map.
     */
    data class LISTENING(val recogData: MutableMap<Int, List<SpeechRecogHighlightData>>): SpeechRecogReadAlongState()

    data class PAUSED(val recogData: Map<Int, List<SpeechRecogHighlightData>>): SpeechRecogReadAlongState()

    data class COMPLETED(val recogData: Map<Int, List<SpeechRecogHighlightData>>): SpeechRecogReadAlongState()
}
