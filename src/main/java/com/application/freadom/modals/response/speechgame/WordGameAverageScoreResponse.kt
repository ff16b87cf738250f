package com.application.freadom.modals.response.speechgame

data class WordGameAverageScoreResponse(
    val average_score: Double?
)
