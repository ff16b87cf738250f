/*
 * Keeps the selected child's profile stats as a StateFlow built from two sources: a database
 * observation and network requests. initChild and syncChild emit a child id into currentChildId
 * and then request that child's stats from the network. observeChildProfileStatData, started from
 * init, follows the database rows for the latest id and folds each value into the current state.
 * The network callbacks publish Success or Error states and save successful results to the
 * database. Each new request disposes the previous one that is still in flight.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.modals.analytics.ChildProfileStatsState
import com.application.freadom.modals.response.ChildProfileResponseWrapper
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class AnalyticsRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {
    /**
     * A null id means no child is selected, and the database observer then emits nothing.
     */
    private val currentChildId = MutableStateFlow<String?>(null)
    private var childStatsRequest: Disposable? = null
    /**
     * Every state carries the last known stat, so the UI can keep showing data while the state is
     * Loading or Error.
     */
    val childProfileStatState =
        MutableStateFlow<ChildProfileStatsState>(ChildProfileStatsState.Loading(null))

    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
        // This has to run after appDatabase is set, because the collector reads
        // appDatabase.childStatsDao.
        observeChildProfileStatData()
    }

    /**
     * Selects the given child and requests its profile stats.
     */
    fun initChild(childUser: User) {
        // The id is emitted before the request so that the observer switches to this child's rows.
        MainScope().launch(Dispatchers.Default) {
            currentChildId.emit(childUser.id)
            requestChildProfileStat(childUser.id)
        }
    }

    fun syncChild() {
        val childId = Prefs.getPrefsString("selectedChildId")
        MainScope().launch(Dispatchers.IO) {
            currentChildId.emit(childId)
            requestChildProfileStat(childId)
        }
    }

    fun syncData() {
        // This only refreshes when a child is already selected; with no child it does nothing.
        val childId = currentChildId.value
        if (childId != null) {
            requestChildProfileStat(childId)
        }
    }

    fun observeChildProfileStatData() {
        MainScope().launch(Dispatchers.IO) {
            // transformLatest cancels the previous child's database flow whenever a new id
            // arrives, so rows from the old child stop reaching the state.
            currentChildId.transformLatest { childId ->
                if (childId == null) {
                    // For a null id this emits an empty flow, which leaves the current state as it
                    // is.
                    emitAll(flow {})
                } else {
                    // Initially, LOADING state will be emitted
                    childProfileStatState.emit(ChildProfileStatsState.Loading(null))
                    // Switch to child id
                    emitAll(appDatabase.childStatsDao.observeChildStat(childId) ?: flow {})
                }
            }.collect {
                // Folds a database value into the state. Error keeps its exception and takes the
                // new stat. Loading takes the stat as given. Success is replaced only by a
                // non-null stat, so Success(A) followed by null stays Success(A), while
                // Loading(null) followed by B becomes Loading(B).
                childProfileStatState.emit(
                    when (val currentState = childProfileStatState.value) {
                        is ChildProfileStatsState.Error -> {
                            ChildProfileStatsState.Error(currentState.exception, it)
                        }
                        is ChildProfileStatsState.Loading -> {
                            ChildProfileStatsState.Loading(it)
                        }
                        is ChildProfileStatsState.Success -> if (it != null) {
                            ChildProfileStatsState.Success(it)
                        } else {
                            currentState
                        }
                    }
                )
            }
        }
    }

    /**
     * Synchronized so that dispose-and-replace of childStatsRequest cannot interleave when calls
     * come from different dispatcher threads.
     */
    @Synchronized
    private fun requestChildProfileStat(childId: String) {
        // A newer request replaces any earlier one still in flight.
        childStatsRequest?.dispose()
        val request = NetworkController.getInstance(context)
            .getChildProfileStats(
                childId,
                this
            )
        childStatsRequest = request
        // The request is also added to the shared composite, so disposing networkDisposable
        // cancels it along with other network work.
        networkDisposable?.add(
            request
        )
    }

    /**
     * This is a one-off Flowable straight from the DAO, separate from childProfileStatState.
     */
    fun getChildStats(): Flowable<ChildProfileStatsDetails> {
        return appDatabase.childStatsDao.getChildStats()
    }

    fun deleteChildStats() {
        appDatabase.childStatsDao.deleteChildStats()
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "analytics/v1/child-profile/" -> {
                // The cast expects this request code to carry a ChildProfileResponseWrapper; a
                // null result is ignored.
                val responseWrapper = (responseObject as ChildProfileResponseWrapper)
                if (responseWrapper.result != null) {
                    // Publish the stats and store them for the current child
                    MainScope().launch(Dispatchers.Default) {
                        childProfileStatState.emit(ChildProfileStatsState.Success(responseWrapper.result))
                        // The saved stats are tagged with the id from getCurrentChildId() at the
                        // moment they are saved.
                        appDatabase.childStatsDao.saveStats(responseWrapper.result.apply {
                            this.childId = getCurrentChildId()
                        })
                    }
                }
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when (reqCode) {
            "analytics/v1/child-profile/" -> {
                MainScope().launch(Dispatchers.Default) {
                    // Error keeps the stat from the current state, so data already shown survives
                    // a failed request.
                    childProfileStatState.emit(
                        ChildProfileStatsState.Error(
                            Exception(),
                            childProfileStatState.value.stat
                        )
                    )
                }
            }
        }
    }

}
