/*
 * Turns a story detail request callback into a coroutine result, resuming the stored continuation
 * with the story detail or the network error wrapped in a Result.
 */
package com.application.freadom.workers

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.storyResponse.GetStoryDetailResponseWrapper
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StoryDetailCallback(private val continuation: Continuation<Result<StoryDetail?>>) :
    ApiResponseCallback<GetStoryDetailResponseWrapper> {
    /**
     * getResult may yield null, which is passed on as a successful Result; endpoint goes unused.
     */
    override fun onSuccess(response: GetStoryDetailResponseWrapper, endpoint: String) {
        continuation.resume(Result.success(response.getResult()))
    }

    /**
     * The resumed coroutine receives the exception inside the Result and has to unwrap it itself.
     */
    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resume(Result.failure(e))
    }
}
