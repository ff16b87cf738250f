/*
 * Delivers the outcome of an activity pack request to a waiting coroutine, as a Result holding
 * either the pack or the network error.
 */
package com.application.freadom.workers

import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.home.ActivityPackDetailResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ActivityPackCallback(private val continuation: Continuation<Result<ActivityPack?>>) :
    ApiResponseCallback<ActivityPackDetailResponse> {
    /**
     * A null pack from getResult counts as success, not failure, and the endpoint string is
     * ignored.
     */
    override fun onSuccess(response: ActivityPackDetailResponse, endpoint: String) {
        continuation.resume(Result.success(response.getResult()))
    }

    /**
     * The resumed coroutine does not throw; it gets a failed Result that it must unwrap itself.
     */
    override fun onError(e: ApiNetworkException, endpoint: String) {
        continuation.resume(Result.failure(e))
    }
}
