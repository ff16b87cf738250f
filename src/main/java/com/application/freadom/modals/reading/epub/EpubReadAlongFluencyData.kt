/*
 * Bundles an audio link, process id, grade and page number with a passage and session id that may
 * be null.
 */
package com.application.freadom.modals.reading.epub

data class EpubReadAlongFluencyData(
    val audio_link: String,
    val passage: String?,
    val process_id: String,
    val session_id: String?,
    val grade: String,
    val page: Int
)
