/*
 * Lets a coroutine wait on a request for the tasks of a unit: the callback holds the continuation
 * and resumes it with success or failure when the API layer reports back.
 */
package com.application.freadom.workers

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResponseWrapper
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GpUnitCallback(private val continuation: Continuation<Result<FreadomFutureUnitTasksResult?>>) :
    ApiResponseCallback<FreadomFutureUnitTasksResponseWrapper> {
    /**
     * getResult is wrapped without a null check, so awaiting code must handle a null result as
     * well as a failure.
     */
    override fun onSuccess(response: FreadomFutureUnitTasksResponseWrapper, endpoint: String) {
        continuation.resume(Result.success(response.getResult()))
    }

    /**
     * Wrapping the exception in Result keeps it from being thrown into the coroutine; the endpoint
     * is not used.
     */
    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resume(Result.failure(e))
    }
}
