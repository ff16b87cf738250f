/*
 * Turns an API callback into an RxJava Single result: each StoryResponse is stored via
 * saveStoriesList using the tray, child and offset given at construction, then emitted, and
 * network errors go directly to the emitter.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.customexceptions.ApiNetworkException

import io.reactivex.rxjava3.core.SingleEmitter

class StoryListViewModelRequestStoriesListCallback2 internal constructor(
    private val viewModel: StoryListViewModel,
    private val trayName: String,
    private val childId: String,
    private val offset: Int,
    private val emitter: SingleEmitter<StoryResponse>
) :
    ApiResponseCallback<StoryResponse> {
    override fun onSuccess(response: StoryResponse, endpoint: String) {
        // Because this runs first, an exception from saving stops the success value from reaching
        // the Single.
        viewModel.saveStoriesList(response, trayName, childId, offset)
        emitter.onSuccess(response)
    }

    override fun onError(e: ApiNetworkException, endpoint: String) {
        emitter.onError(e)
    }
}
