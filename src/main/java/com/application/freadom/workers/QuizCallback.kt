/*
 * Carries the reply to a quiz game details request back to a suspended coroutine as a Result of
 * the quiz list data or the network error.
 */
package com.application.freadom.workers

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.quizgame.QuizGameDetailsResponse
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class QuizCallback(private val continuation: Continuation<Result<QuizGameListData?>>) :
    ApiResponseCallback<QuizGameDetailsResponse> {
    /**
     * A null list data from getResult still resumes as success; the endpoint is ignored.
     */
    override fun onSuccess(response: QuizGameDetailsResponse, endpoint: String) {
        continuation.resume(Result.success(response.getResult()))
    }

    /**
     * Failure is delivered as a value, so the awaiting coroutine must inspect the Result instead
     * of catching.
     */
    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resume(Result.failure(e))
    }
}
