/*
 * Adapts the callback-based API call to a suspending caller. onSuccess resumes the waiting
 * coroutine with the question list. onError resumes it with the ApiNetworkException, so the caller
 * sees that exception thrown. The endpoint argument is ignored in both cases.
 */
package com.application.freadom.workers

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DownloadActivityMcqCallback(
    private val continuation: Continuation<QuestionListResponse>
) : ApiResponseCallback<QuestionListResponse> {

    override fun onSuccess(response: QuestionListResponse, endpoint: String) {
        continuation.resume(response)
    }

    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resumeWithException(e)
    }
}
