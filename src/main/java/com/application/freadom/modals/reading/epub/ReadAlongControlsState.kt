/*
 * A sealed set of read-along control states: idle and recording carry no data, while recorded and
 * submitted carry the recording.
 */
package com.application.freadom.modals.reading.epub

import org.readium.r2.navigator.Decoration

sealed class ReadAlongControlsState {
    object IDLE : ReadAlongControlsState()
    object RECORDING : ReadAlongControlsState()
    data class RECORDED(
        val audioFilePath: String,
        val visualizerData: List<Float>,
        val chronoBase: Long
    ) : ReadAlongControlsState()

    /**
     * SUBMITTED repeats RECORDED's fields and adds Readium decorations, which are empty unless
     * supplied.
     */
    data class SUBMITTED(
        val audioFilePath: String,
        val visualizerData: List<Float>,
        val chronoBase: Long,
        val decorations: List<Decoration> = listOf()
    ) : ReadAlongControlsState()
}
