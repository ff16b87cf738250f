/*
 * Bridges a callback-style API response into an RxJava Single for a story tray page. On success it
 * passes the response with tray name, child id and offset to the view model's saveStoriesList,
 * then completes the emitter. On error it fails the emitter with the exception.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException

import io.reactivex.rxjava3.core.SingleEmitter

class StoryListCallback4(
    private val viewModel: StoryListViewModel,
    private val trayName: String,
    private val childId: String,
    private val offset: Int,
    private val emitter: SingleEmitter<StoryResponse>
) : ApiResponseCallback<StoryResponse> {
    override fun onSuccess(response: StoryResponse, endpoint: String) {
        // The save call returns before the emitter completes, so subscribers are notified only
        // afterwards; the endpoint argument is ignored.
        viewModel.saveStoriesList(response, trayName, childId, offset)
        emitter.onSuccess(response)
    }

    override fun onError(e: ApiNetworkException, endpoint: String) {
        emitter.onError(e)
    }
}
