/*
 * Forwards each speech word game request to a GameRepository, passes
 * NetworkController.GAME_BASE_URL as the host on every call, and returns the repository's Single
 * unchanged. The repository is linked to the base view model while the instance is built, before
 * any request can be made.
 */
package com.application.freadom.viewmodels.speechgame

import android.app.Application

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.SpeechGameMetricData
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.repository.GameRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single

/**
 * The speech word game: words per level, the game session link, per-word metrics and the average
 * score. The game host is the one NetworkController points at.
 */
class GameViewModel(context: Application) : BaseViewModel(context) {

    /**
     * Built from the Application, one per view model instance.
     */
    private val gameRepository = GameRepository(context)
    private val baseUrl = NetworkController.GAME_BASE_URL

    init {
        linkBaseRepository(gameRepository)
    }

    /**
     * The result is nested: a list of word lists for the given grade and level.
     */
    fun requestWordsForWordGame(grade: String, gameLevel: String): Single<List<List<WordGame>>> {
        return gameRepository.requestWordsForWordGame(baseUrl, grade, gameLevel)
    }

    fun requestWordGameLink(gameLinkRequest: GameLinkRequest): Single<WordGameLinkData> {
        return gameRepository.requestWordGameLink(baseUrl, gameLinkRequest)
    }

    fun requestSpeechWordMetrics(carnegieMetricRequest: CarnegieMetricRequest): Single<SpeechGameMetricData> {
        return gameRepository.requestSpeechWordMetrics(baseUrl, carnegieMetricRequest)
    }

    fun requestWordGameAverageScore(gameSessionId: String): Single<WordGameAverageScoreResponse> {
        return gameRepository.requestWordGameAverageScore(baseUrl, gameSessionId)
    }
}
