/*
 * Fetches story collections from the network, caches them in the local database and exposes the
 * results as RxJava Single and Flowable streams. getAllCollectionListCallback hands the first
 * requested page to its subscriber, while getAllCollectionList walks the remaining pages in the
 * background. Each page with a non-null result is stored through the collection DAO, and
 * getCollectionsList streams those stored rows. Read-India requests pass this repository itself as
 * the listener, so their results arrive in onSuccess and onError. Those handlers route each result
 * by request code to the emitter saved when the Single was subscribed.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.ApiNetworkException
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StoryRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    private lateinit var collectionEmitter: SingleEmitter<CollectionResponseWrapper>
    /**
     * Replaced on every subscription to getReadIndiaCollection and completed later by the
     * onSuccess or onError callback for the Read-India request code.
     */
    private lateinit var readIndiaCollectionEmitter: SingleEmitter<StoryResponse>

    private var apiAction: String? = null

    /**
     * The inherited context, database and disposable container are set here because every request
     * and DAO method below reads them.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    /**
     * Example: if page 0 comes back with hasNext true and offset 0, page 1 is requested in the
     * background first, then page 0 is saved, then page 0 is emitted. The next offset comes from
     * the response, not from the argument.
     */
    fun getAllCollectionListCallback(offset: Int): Single<CollectionResponseWrapper> {
        // Single.create runs this block once per subscription, so each subscriber starts its own
        // request.
        return Single.create {
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestCollectionList(object : ApiResponseCallback<CollectionResponseWrapper> {
                            override fun onSuccess(response: CollectionResponseWrapper, endPoint: String) {
                                // Remaining pages are fetched and stored in the background
                                if (response.hasNext()) {
                                    getAllCollectionList(response.offset.toInt() + 1)
                                }
                                response.result?.let { it1 -> saveCollectionList(it1) }
                                it.onSuccess(response)
                            }

                            override fun onError(e: ApiNetworkException, endPoint: String) {
                                it.onError(e)
                            }
                        }, offset)
                )
            } catch (e: Exception) {
                // Exceptions thrown while setting up the request reach the subscriber instead of
                // escaping the create block.
                it.onError(e)
            }
        }
    }

    /**
     * Each successful page requests the next page before saving its own, so paging continues until
     * hasNext is false. No caller observes it.
     */
    fun getAllCollectionList(offset: Int) {
        networkDisposable?.add(
            NetworkController.getInstance(context)
                .requestCollectionList(object : ApiResponseCallback<CollectionResponseWrapper> {
                    override fun onSuccess(response: CollectionResponseWrapper, endPoint: String) {
                        // Keeps requesting the next page until the server reports no more
                        if (response.hasNext()) {
                            getAllCollectionList(response.offset.toInt() + 1)
                        }
                        response.result?.let { it1 -> saveCollectionList(it1) }
                    }

                    // Failures are ignored, which ends the paging chain at this page, while pages
                    // already saved stay in the database.
                    override fun onError(e: ApiNetworkException, endPoint: String) {
                    }
                }, offset)
        )
    }

    /**
     * The result is delivered through this class's onSuccess or onError under the Read-India
     * request code, not through a callback object.
     */
    fun getReadIndiaCollection(offset: ReadIndiaRequest): Single<StoryResponse> {
        return Single.create {
            try {
                readIndiaCollectionEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context).getReadIndiaCollection(offset, this)
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }


    /**
     * The caller's callback receives the question list directly, and the request is tracked in
     * networkDisposable like the others.
     */
    fun requestStoryMss(storyId: String, response: ApiResponseCallback<QuestionListResponse>) {
        networkDisposable?.add(
            NetworkController.getInstance(context).getStoryQuestionList(storyId, response)
        )
    }

    /**
     * Called from both paging callbacks for every page whose result is non-null.
     */
    internal fun saveCollectionList(list: MutableList<CollectionDetail>) {
        return appDatabase.getCollectionDao().saveCollectionList(list)
    }

    /**
     * Rows written by background paging appear here as they are saved.
     */
    fun getCollectionsList(): Flowable<List<CollectionDetail>> {
        return appDatabase.getCollectionDao().getCollectionsList()
    }

    /**
     * Request codes other than the two below only reach the base handler. Each cast assumes the
     * payload type that belongs to that endpoint.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if (reqCode == "misc/v1/collection/") {
            val responseWrapper = responseObject as CollectionResponseWrapper
            collectionEmitter.onSuccess(responseWrapper)
        } else if (reqCode == "misc/v1/read-india/collection/") {
            val responseWrapper = responseObject as StoryResponse
            readIndiaCollectionEmitter.onSuccess(responseWrapper)
        }
    }

    /**
     * Collection errors carry the raw response text in a NetworkErrorException, while Read-India
     * errors get a generic message. tryOnError does not throw if the subscriber has already gone.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "misc/v1/collection/") {
            collectionEmitter.tryOnError(
                NetworkErrorException(
                    responseObject
                )
            )
        } else if (reqCode == "misc/v1/read-india/collection/") {
            readIndiaCollectionEmitter.tryOnError(
                Throwable("Error Occurred.")
            )
        }
    }

}
