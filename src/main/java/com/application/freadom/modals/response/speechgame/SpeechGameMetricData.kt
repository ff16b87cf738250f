/*
 * Holds a single integer adjusted_word_score for the speech game.
 */
package com.application.freadom.modals.response.speechgame

data class SpeechGameMetricData(
    val adjusted_word_score: Int
)
