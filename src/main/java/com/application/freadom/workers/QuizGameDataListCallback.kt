/*
 * Adapts the callback API for quiz questions to a suspended coroutine that waits on one call.
 * Success resumes it with only the result list taken from the response. An ApiNetworkException
 * resumes it by throwing that exception where the caller suspended.
 */
package com.application.freadom.workers

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation

class QuizGameDataListCallback(
    private val continuation: Continuation<List<QuizGameData>>,
) : ApiResponseCallback<QuizGameQuestionResponse> {
    override fun onSuccess(
        response: QuizGameQuestionResponse,
        endpoint: String,
    ) {
        continuation.resumeWith(Result.success(response.result))
    }

    override fun onError(
        e: ApiNetworkException,
        endpoint: String,
    ) {
        continuation.resumeWith(Result.failure(e))
    }
}
