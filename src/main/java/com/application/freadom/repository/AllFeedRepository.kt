/*
 * Wraps callback-style network requests for the home feed and the buzz feed in RxJava Singles and
 * mirrors successful results into the local database. Each fetch method stores its Single's
 * emitter in a field, then starts a request with this repository as the listener. The onSuccess
 * and onError overrides pick the emitter by request code. A successful result is also saved under
 * the "home" or "activity_news" key, which the Flowable readers query. A fetch must be subscribed
 * before its callback arrives, so that the matching emitter field is set.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.HomeFeed
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.NetworkErrorException
import com.application.freadom.viewmodels.feedLog

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AllFeedRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {


    /**
     * Shared by both home feed fetch methods, so each new subscription replaces it and the next
     * callback settles only the most recently subscribed Single.
     */
    private lateinit var homeFeedEmitter: SingleEmitter<HomeAllFeedResponseWrapper>

    /**
     * Set by requestBuzzFeed and settled only by the "home/v1/news-activity/" callbacks.
     */
    private lateinit var buzzFeedEmitter: SingleEmitter<HomeAllFeedResponseWrapper>

    /**
     * Fills the base-class fields context, appDatabase and networkDisposable, which every method
     * here relies on.
     */
    init {
        this.context = mContext;
        this.appDatabase = AppDatabase.getInstance(mContext)
        this.networkDisposable = CompositeDisposable()
    }

    fun getHomeFeeds(): Single<HomeAllFeedResponseWrapper> {

        // Single.create runs this block once per subscription, so each subscriber starts a fresh
        // request and overwrites homeFeedEmitter.
        return Single.create { emitter ->

            try {
                homeFeedEmitter = emitter
                // The safe call skips tracking the request's disposable if networkDisposable is
                // null.
                networkDisposable?.add(
                        NetworkController.getInstance(context)
                                .getHomeFeed(this, "5.9.3.1", "android")
                )
            } catch (e: Exception) {
                // Only exceptions thrown while starting the request end up here; later failures
                // come through onError.
                emitter.onError(e)
            }
        }
    }


    /**
     * Uses the same homeFeedEmitter field as getHomeFeeds, so whichever method was subscribed last
     * receives the next home-content callback.
     */
    fun getBasicHomeFeeds(): Single<HomeAllFeedResponseWrapper> {

        return Single.create { emitter ->

            try {
                homeFeedEmitter = emitter
                networkDisposable?.add(
                        NetworkController.getInstance(context)
                                .getBasicHomeFeed(this, "5.9.3.1", "android")
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    fun requestBuzzFeed(): Single<HomeAllFeedResponseWrapper> {

        return Single.create { emitter ->

            try {
                buzzFeedEmitter = emitter
                networkDisposable?.add(
                        NetworkController.getInstance(context)
                                .requestPopularActivities(this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    /**
     * Reads the row that onSuccess saves under the "home" key.
     */
    fun getLocalHomeFeed(): Flowable<HomeFeed> {
        return appDatabase.homeFedDao.getHomeFeed("home")
    }

    fun getBuzzFeed(): Flowable<HomeFeed> {
        return appDatabase.homeFedDao.getHomeFeed("activity_news")
    }


    fun deleteHomeFeed() {
        appDatabase.homeFedDao.deleteHomeFeed()
    }


    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)

        // Request codes not listed here are left entirely to the base class.
        when (reqCode) {
            "home/v1/home-content/" -> {
                val resp = responseObject as HomeAllFeedResponseWrapper
                // The subscriber gets the response before the database write, so a failed save
                // does not hold back delivery.
                homeFeedEmitter.onSuccess(resp)

                resp.result?.let {
                    AppLog.d("Feed List updated in repository")
                    feedLog("save called 1...")

                    // The saved row is keyed by feed type plus the selected child id read from
                    // Prefs at save time.
                    appDatabase.homeFedDao.saveList(HomeFeed(JsonUtils.jsonify(resp.result.orEmpty()), "home", Prefs.getPrefsString("selectedChildId")))
                }

            }

            "home/v1/news-activity/" -> {
                val resp = responseObject as HomeAllFeedResponseWrapper
                buzzFeedEmitter.onSuccess(resp)

                resp.result?.let {
                    AppLog.d("Buzz Feed List updated in repository")
                }
                // Unlike the home branch, this save runs even when result is null, and stores
                // whatever jsonify makes of orEmpty().
                feedLog("save called 2...")
                appDatabase.homeFedDao.saveList(HomeFeed(JsonUtils.jsonify(resp.result.orEmpty()), "activity_news", Prefs.getPrefsString("selectedChildId")))

            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when (reqCode) {
            "home/v1/home-content/" -> {
                // The error body and code are dropped, and subscribers see only a
                // NetworkErrorException; tryOnError does not throw if the Single has already been
                // disposed.
                homeFeedEmitter.tryOnError(NetworkErrorException());
            }

            "home/v1/news-activity/" -> {
                buzzFeedEmitter.tryOnError(NetworkErrorException())
            }
        }

    }
}
