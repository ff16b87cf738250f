/*
 * Turns callback-style word game network requests into RxJava Singles. Each request method stores
 * its emitter in a field, starts the call through NetworkController with this repository as the
 * callback target, and returns. Later, onSuccess or onError picks the stored emitter by the exact
 * request code string and completes it. An emitter must be stored before any callback for its code
 * arrives, and each field holds only the emitter from the latest subscription to that method.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.SpeechGameMetricData
import com.application.freadom.modals.response.speechgame.SpeechGameMetricResponse
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse
import com.application.freadom.modals.response.speechgame.WordGameData
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.modals.response.speechgame.WordGameLinkResponse
import com.application.freadom.utils.Constants

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class GameRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * There is one emitter per request kind. The fields are lateinit, so a callback for a code
     * whose request was never subscribed throws on access, and the catch in the callbacks prints
     * that exception.
     */
    private lateinit var wordGameWordEmitter: SingleEmitter<List<List<WordGame>>>
    private lateinit var speechGameMetricEmitter: SingleEmitter<SpeechGameMetricData>
    private lateinit var wordGameAverageScoreEmitter: SingleEmitter<WordGameAverageScoreResponse>
    private lateinit var wordGameLinkEmitter: SingleEmitter<WordGameLinkData>

    fun requestWordsForWordGame(
        baseUrl: String,
        grade: String,
        gameLevel: String
    ): Single<List<List<WordGame>>> {
        // Nothing runs until subscription. Each subscriber replaces the stored emitter, so if two
        // subscriptions overlap, both responses go to the later emitter and the earlier Single
        // gets no result.
        return Single.create<List<List<WordGame>>> { emitter ->
            wordGameWordEmitter = emitter
            try {
                // If networkDisposable is null, the safe call skips its argument, so no
                // request is sent and the Single never signals.
                networkDisposable?.add(
                    NetworkController.getInstance(
                        mContext
                    ).requestWordsForWordGame(
                        this,
                        grade,
                        gameLevel
                    )
                )
            } catch (e: Exception) {
                // Exceptions from obtaining the controller or starting the request fail the Single
                // at once, instead of leaving it waiting for a callback that will not come.
                emitter.onError(e)
            }
        }
    }

    fun requestSpeechWordMetrics(
        baseUrl: String,
        carnegieMetricRequest: CarnegieMetricRequest
    ): Single<SpeechGameMetricData> {
        return Single.create<SpeechGameMetricData> { emitter ->
            speechGameMetricEmitter = emitter
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestSpeechWordMetrics(
                        this,
                        carnegieMetricRequest
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestWordGameAverageScore(
        baseUrl: String,
        gameSessionId: String
    ): Single<WordGameAverageScoreResponse> {
        return Single.create<WordGameAverageScoreResponse> { emitter ->
            wordGameAverageScoreEmitter = emitter
            try {
                // Unlike the first two methods, this one uses baseUrl, building the controller for
                // an external host.
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordGameAverageScore(
                            this,
                            gameSessionId
                        )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestWordGameLink(
        baseUrl: String,
        gameLinkRequest: GameLinkRequest
    ): Single<WordGameLinkData> {
        return Single.create<WordGameLinkData> { emitter ->
            wordGameLinkEmitter = emitter
            try {
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordGameLink(
                            this,
                            gameLinkRequest
                        )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Dispatches on the exact request code, and a code matching none of the four branches is
     * ignored here. The words list comes from result, the metric and link data come from data, and
     * the average-score response is passed on whole.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // A response of the wrong type (ClassCastException) or an emitter that was never set is
        // printed and swallowed, so the Single for that request stays pending.
        try {
            when (reqCode) {
                "wg_and_pictionary/v1/get-wg-words" -> {
                    wordGameWordEmitter.onSuccess((responseObject as WordGameData).result)
                }
                "wg_and_pictionary/v1/wg-pict-insert-metrics/" -> {
                    speechGameMetricEmitter.onSuccess((responseObject as SpeechGameMetricResponse).data)
                }
                "cmfluency/wordgame_result" -> {
                    wordGameAverageScoreEmitter.onSuccess((responseObject as WordGameAverageScoreResponse))
                }
                "cmfluency/wordgame_link" -> {
                    wordGameLinkEmitter.onSuccess((responseObject as WordGameLinkResponse).data)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors onSuccess: the same four codes map to the same emitters. The words request fails
     * with a fixed message, while the others use responseObject as the message, which may be null.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "wg_and_pictionary/v1/get-wg-words" -> {
                    wordGameWordEmitter.onError(Throwable("Error Occurred."))
                }
                "wg_and_pictionary/v1/wg-pict-insert-metrics/" -> {
                    // RxJava passes onError on a disposed emitter to RxJavaPlugins as an
                    // undeliverable error, and this check drops the error once the subscriber has
                    // disposed.
                    if (!speechGameMetricEmitter.isDisposed) {
                        speechGameMetricEmitter.onError(Throwable(responseObject))
                    }
                }
                "cmfluency/wordgame_result" -> {
                    wordGameAverageScoreEmitter.onError(Throwable(responseObject))
                }
                "cmfluency/wordgame_link" -> {
                    wordGameLinkEmitter.onError(Throwable(responseObject))
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
