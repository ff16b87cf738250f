/*
 * One word's text and position, plus an optional highlight color and score.
 */
package com.application.freadom.modals.reading.epub

data class SpeechRecogHighlightData(
    val text: String,
    val highlightColor: String?,
    val score: Float?,
    val textPosition: Int
)
