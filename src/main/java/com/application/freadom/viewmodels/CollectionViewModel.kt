/*
 * Gives collection screens paged collection lists, a collection looked up with a ReadIndiaRequest,
 * and a stream of collection details. Each one comes straight from this view model's own
 * StoryRepository, which init registers with the base class.
 */
package com.application.freadom.viewmodels

import android.app.Application

import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.repository.StoryRepository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class CollectionViewModel(context: Application) : BaseViewModel(context) {

    private var repository: StoryRepository = StoryRepository(mContext = context)

    init {
        linkBaseRepository(repository)
    }

    /**
     * offset is passed unchanged to the repository's paged listing.
     */
    fun getAllCollectionList(offset: Int): Single<CollectionResponseWrapper> {
        return repository.getAllCollectionListCallback(offset)
    }

    fun getReadIndiaCollection(offset: ReadIndiaRequest): Single<StoryResponse> {
        return repository.getReadIndiaCollection(offset)
    }

    /**
     * Returns a Flowable rather than a Single, so subscribers can receive more than one list over
     * time.
     */
    fun getCollectionsList(): Flowable<List<CollectionDetail>> {
        return repository.getCollectionsList()
    }
}
