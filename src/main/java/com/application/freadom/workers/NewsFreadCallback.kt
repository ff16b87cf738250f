/*
 * Adapts the callback from a news detail request into a coroutine resume, passing the detail or
 * the network error back inside a Result.
 */
package com.application.freadom.workers

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NewsFreadCallback(private val continuation: Continuation<Result<NewsFreadDetail?>>) :
    ApiResponseCallback<NewsFreadDetailResponseWrapper> {
    /**
     * The value from getResult is passed through unchanged, including null; endpoint plays no
     * part.
     */
    override fun onSuccess(response: NewsFreadDetailResponseWrapper, endpoint: String) {
        continuation.resume(Result.success(response.getResult()))
    }

    /**
     * The error comes back as a failed Result rather than an exception thrown at the suspension
     * point.
     */
    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resume(Result.failure(e))
    }
}
