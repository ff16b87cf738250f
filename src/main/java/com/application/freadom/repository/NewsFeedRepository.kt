/*
 * Fetches news feed pages from the server and exposes each request as a Single. Both request
 * methods store their emitter in one shared field and then start a network call with this
 * repository as callback. onSuccess and onError for the "news-fread/v1/" path resolve whichever
 * emitter was stored last. As a result, only the most recently subscribed request's Single is
 * resolved by the next reply on that path.
 */
package com.application.freadom.repository

import android.content.Context
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NewsFeedRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * Holds the emitter of the latest subscription, and both request methods overwrite it.
     */
    private var archivedNewsFeedEmitter : SingleEmitter<NewsFreadResponseWrapper>? = null

    init {
        this.context = mContext
        this.appDatabase = AppDatabase.getInstance(mContext)!!
        this.networkDisposable = CompositeDisposable()
    }

    fun requestArchivedNewsFeedList(gradeId : String, offset: Int, isAllNews : Boolean): Single<NewsFreadResponseWrapper>{
        // Runs at subscription time: it saves the emitter first so the callback can reach it, then
        // starts the call. Exceptions, such as the `!!` on a null controller, become errors on
        // this Single.
        return Single.create {
            try {
                archivedNewsFeedEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)!!
                        .requestArchivedNewsFeedList(gradeId,offset,isAllNews,this)
                )
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }


    /**
     * Works the same as requestArchivedNewsFeedList but also passes the date range, as a start and
     * end pair of strings, to the controller.
     */
    fun requestFilteredNewsFeedList(
        gradeId: String,
        offset: Int,
        isAllNews: Boolean,
        dateRange: Pair<String, String>
    ): Single<NewsFreadResponseWrapper>{
        return Single.create {
            try {
                archivedNewsFeedEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)!!
                        .requestFilteredNewsFeedList(gradeId,offset,isAllNews, this, dateRange)
                )
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when(reqCode){
            "news-fread/v1/" ->{
                // A null response resolves no emitter.
                responseObject?.let {nonNullResponseObject ->
                    val mResp = nonNullResponseObject as NewsFreadResponseWrapper
                    // Emits only when the response has a result. Otherwise the Single receives an
                    // error.
                    mResp.result?.let {
                        archivedNewsFeedEmitter?.onSuccess(mResp)
                    } ?: archivedNewsFeedEmitter?.tryOnError(NetworkErrorException())
                }
            }
        }
    }

    /**
     * Every error on the news path becomes a NetworkErrorException, which drops the errorCode and
     * the body. tryOnError does nothing when the Single is already disposed or finished, instead
     * of sending the error to the global handler.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when(reqCode){
            "news-fread/v1/" ->{
                archivedNewsFeedEmitter?.tryOnError(NetworkErrorException())
            }
        }
    }
}
