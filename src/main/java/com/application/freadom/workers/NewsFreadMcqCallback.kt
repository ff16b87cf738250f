/*
 * Adapts the callback API for question lists to a suspended coroutine that waits on one call.
 * Success resumes it with the response, and an ApiNetworkException resumes it by throwing that
 * exception where the caller suspended.
 */
package com.application.freadom.workers

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation

class NewsFreadMcqCallback(
    private val continuation: Continuation<QuestionListResponse>,
) : ApiResponseCallback<QuestionListResponse> {
    override fun onSuccess(
        response: QuestionListResponse,
        endpoint: String,
    ) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onError(
        e: ApiNetworkException,
        endpoint: String,
    ) {
        continuation.resumeWith(Result.failure(e))
    }
}
