/*
 * Bridges a callback-style request for an activity detail into a suspended coroutine, resuming the
 * held continuation with a Result.
 */
package com.application.freadom.workers

import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.home.ActivityDetailResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ActivityDetailCallback(private val continuation: Continuation<Result<ActivityDetail?>>) :
    ApiResponseCallback<ActivityDetailResponse> {
    /**
     * Whatever getResult returns is wrapped as is, so a null detail still arrives as a success;
     * the endpoint argument is unused.
     */
    override fun onSuccess(response: ActivityDetailResponse, endpoint: String) {
        continuation.resume(Result.success(response.getResult()))
    }

    /**
     * The exception is passed as a value, so the coroutine resumes normally and its caller must
     * check the Result for failure.
     */
    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resume(Result.failure(e))
    }
}
