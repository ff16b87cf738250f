/*
 * Shared base for repositories that act as their own network callback. Subclasses set context and
 * appDatabase, pass themselves as the listener to NetworkController, and add the returned
 * disposables to networkDisposable so that onClearRepository can cancel them. Both callbacks hide
 * the loader first, and subclasses call super before their own handling.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseRepository : NetworkResponseListener<Any> {

    var context: Context? = null
    var networkDisposable: CompositeDisposable? = CompositeDisposable()
    lateinit var appDatabase: AppDatabase

    /**
     * clear() disposes pending requests but leaves the container usable, so later requests can
     * still be added to it.
     */
    fun onClearRepository() {
        networkDisposable?.clear()
    }

    fun submitStorySession(currentSessionDetails: CurrentSessionDetails) {
        networkDisposable?.add(NetworkController.getInstance(context).sendCurrentSessionDetails(currentSessionDetails, this))
    }

    /**
     * A thrown error enters the onError path with errorCode 0 and its message as the response; a
     * null error is ignored and leaves the loader showing.
     */
    fun handelError(endPoint: String, error: Throwable?) {
        error?.let {
            AppLog.e(TAG, "error: ${it.localizedMessage}")
            onError(endPoint, 0, it.localizedMessage)
        }
    }

    /**
     * When offline nothing is shown. When online, a server message is only logged, and the generic
     * toast appears only when no message came back.
     */
    fun showErrorMessage(responseObject: String?) {
        if (NetworkUtils.isInternetConnected(context)) {
            if (responseObject != null) AppLog.e(TAG, "$responseObject")
            else Utils.showToast(context, context?.getString(R.string.error_general))

        }
    }

    /**
     * appDatabase must be set before this is called; an empty id returns null without querying.
     */
    fun getUserDetails(id: String): User? {
        if (Utils.isNotEmpty(id))
            return appDatabase.getUserDao().getUserDetails(id)
        return null
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        Utils.hideLoader()
        showErrorMessage(responseObject)
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        Utils.hideLoader()
        AppLog.i(TAG, "BaseRepository onSuccess")

        when (reqCode) {
            "story/v1/track-story/" -> {
                responseObject?.let {
                    val response: TrackStoryResponseWrapper = it as TrackStoryResponseWrapper

                }
            }
        }
    }

    companion object {
        private const val TAG = "BaseRepository"
    }
}
