/*
 * Bridges the callback-based MCQ request to a suspended coroutine: success resumes it with the
 * question list, and an error resumes it with the exception.
 */
package com.application.freadom.workers

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class StoryMcqCallback(
    private val continuation: Continuation<QuestionListResponse>
) : ApiResponseCallback<QuestionListResponse> {
    override fun onSuccess(response: QuestionListResponse, endpoint: String) {
        continuation.resume(response)
    }

    /**
     * The exception is rethrown where downloadStoryMcq is suspended, and downloadStoryWork catches
     * it there.
     */
    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resumeWithException(e)
    }
}
