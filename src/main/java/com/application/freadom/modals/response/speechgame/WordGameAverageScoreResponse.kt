/*
 * Average score as a Double, which defaults to 0.0 when absent.
 */
package com.application.freadom.modals.response.speechgame

data class WordGameAverageScoreResponse(
    val score: Double = 0.0
)
