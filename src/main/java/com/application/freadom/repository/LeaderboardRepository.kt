/*
 * Loads two leaderboards for the current child, freados points and streaks, and publishes them
 * through the two state flows. initChild, toggleLeaderboardType and syncData choose a child and
 * leaderboard type, then start network requests. Each request wraps a NetworkController callback
 * in an RxJava Single by storing its emitter in a field. onSuccess and onError later complete that
 * emitter by request code. Results go to save or emit helpers, while two observers started in init
 * combine the type and child flows and feed the flat-map and collector objects.
 */
package com.application.freadom.repository

import android.content.Context
import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.extensions.stringify
import com.application.freadom.modals.FreadosLeaderBoardDetail
import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.leaderboard.LeaderboardType
import com.application.freadom.modals.leaderboard.ToggleLeaderboardData
import com.application.freadom.modals.response.LeaderBoardFreadosResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardDetail
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardResponseWrapper
import com.application.freadom.utils.customexceptions.NetworkErrorException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * The base-class fields context, appDatabase and networkDisposable are filled in the init block.
 * The repository also serves as the network callback whose onSuccess and onError finish pending
 * requests.
 */
class LeaderboardRepository(val mContext: Context) : BaseRepository() {
    /**
     * Null until initChild runs. toggleLeaderboardType and syncData do nothing while it is null.
     */
    val currentChildId = MutableStateFlow<String?>(null)

    /**
     * Starts as Global, and initChild resets it to Global. Together with currentChildId it drives
     * both local observers.
     */
    val currentLeaderboardType =
        MutableStateFlow<ToggleLeaderboardData>(ToggleLeaderboardData.Global)
    /**
     * Holds only the emitter of the most recently created streak Single, whether regular or
     * section. Every new streak request replaces it, so the next streak response completes
     * whichever request was created last.
     */
    private var streakLeaderBoardListEmitter: SingleEmitter<LeaderBoardDetail>? = null
    /**
     * Same single-slot rule as the streak emitter, shared by the regular and section freados
     * requests.
     */
    private var freadosLeaderBoardListEmitter:
            SingleEmitter<FreadosLeaderBoardDetail>? = null

    /**
     * Starts as Loading with an empty list and no child, so the UI shows loading before any child
     * is set.
     */
    val freadosLeaderboardState =
        MutableStateFlow<LeaderBoardState<UserFreadosRankDetail>>(
            LeaderBoardState.Loading(emptyList(), childId = null)
        )

    val streakLeaderboardState =
        MutableStateFlow<LeaderBoardState<UserRankDetail>>(
            LeaderBoardState.Loading(emptyList(), childId = null)
        )


    /**
     * The base fields must be assigned before the observers start and before any fetch method
     * runs. The fetch methods read networkDisposable and context.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()

        // Both observers run on MainScope coroutines for as long as the repository lives, and
        // nothing in this class cancels them.
        observeLocalFreadosLeaderBoardList()
        observeLocalStreakLeaderBoardList()
    }

    /**
     * Clears both states to an empty Loading list, publishes the new type, then fetches both
     * boards for it. Global, School and Section map to the LeaderboardType of the same name, while
     * MultipleSection uses its sectionId with the MULTIPLE_SECTION endpoint.
     */
    fun toggleLeaderboardType(type: ToggleLeaderboardData) {
        MainScope().launch(Dispatchers.Default) {
            // Returns without changing any state when no child is set, so initChild must run
            // first.
            val currentChildId = currentChildId.value ?: return@launch
            val leaderboardType = type
            freadosLeaderboardState.emit(
                LeaderBoardState.Loading(
                    currentList = listOf(),
                    childId = currentChildId,
                    null
                )
            )
            streakLeaderboardState.emit(
                LeaderBoardState.Loading(
                    currentList = listOf(),
                    childId = currentChildId,
                    null
                )
            )
            // Emitted after both Loading states. The combine observers react to the type change
            // only once the lists have already been cleared.
            currentLeaderboardType.emit(leaderboardType)

            if (leaderboardType == ToggleLeaderboardData.Global) {
                getUpdatedFreadosLeaderBoardList(
                    currentChildId, LeaderboardType.GLOBAL
                )
                getUpdatedStreakLeaderBoardList(
                    currentChildId, LeaderboardType.GLOBAL
                )
            } else if (leaderboardType == ToggleLeaderboardData.School) {
                getUpdatedFreadosLeaderBoardList(
                    currentChildId, LeaderboardType.SCHOOL
                )
                getUpdatedStreakLeaderBoardList(
                    currentChildId, LeaderboardType.SCHOOL
                )
            } else if (leaderboardType == ToggleLeaderboardData.Section) {
                getUpdatedFreadosLeaderBoardList(
                    currentChildId, LeaderboardType.SECTION
                )
                getUpdatedStreakLeaderBoardList(
                    currentChildId, LeaderboardType.SECTION
                )
            } else if (leaderboardType is ToggleLeaderboardData.MultipleSection) {
                // The section freados fetch emits no Loading of its own. The Loading emitted above
                // covers it here.
                getFreadosSectionLeaderBoardList(
                    leaderboardType.sectionId,
                    currentChildId
                )
                // With shouldShowLoading true, the section streak fetch emits Loading again,
                // carrying the current list and rank. Here that list is the empty one just
                // emitted.
                getStreakSectionLeaderBoardList(
                    sectionId = leaderboardType.sectionId,
                    shouldShowLoading = true,
                    currentChildId
                )
            }
        }
    }


    /**
     * Sets the child before resetting the type to Global, so the combine observers see the new
     * child. They may emit once for the child and again for the type if Global was not already
     * current.
     */
    fun initChild(child: User) {
        MainScope().launch(Dispatchers.Default) {
            currentChildId.emit(child.id)
            currentLeaderboardType.emit(ToggleLeaderboardData.Global)
            getUpdatedFreadosLeaderBoardList(
                childId = child.id,
                LeaderboardType.GLOBAL
            )
            getUpdatedStreakLeaderBoardList(
                childId = child.id,
                LeaderboardType.GLOBAL
            )
        }
    }

    /**
     * Repeats the branch logic of toggleLeaderboardType without clearing the lists. The current
     * data stays visible while the refresh runs. Unlike toggle, it runs on the caller's thread
     * rather than in a coroutine.
     */
    fun syncData() {
        val currentChildId = currentChildId.value ?: return
        val leaderboardType = currentLeaderboardType.value
        if (leaderboardType == ToggleLeaderboardData.Global) {
            getUpdatedFreadosLeaderBoardList(
                currentChildId,
                LeaderboardType.GLOBAL
            )
            getUpdatedStreakLeaderBoardList(
                currentChildId,
                LeaderboardType.GLOBAL
            )
        } else if (leaderboardType == ToggleLeaderboardData.School) {
            getUpdatedFreadosLeaderBoardList(
                currentChildId,
                LeaderboardType.SCHOOL
            )
            getUpdatedStreakLeaderBoardList(
                currentChildId,
                LeaderboardType.SCHOOL
            )
        } else if (leaderboardType == ToggleLeaderboardData.Section) {
            getUpdatedFreadosLeaderBoardList(
                currentChildId,
                LeaderboardType.SECTION
            )
            getUpdatedStreakLeaderBoardList(
                currentChildId,
                LeaderboardType.SECTION
            )
        } else if (leaderboardType is ToggleLeaderboardData.MultipleSection) {
            getFreadosSectionLeaderBoardList(
                leaderboardType.sectionId,
                currentChildId
            )
            // shouldShowLoading is false, so a section refresh never swaps the visible streak list
            // for a Loading state.
            getStreakSectionLeaderBoardList(
                leaderboardType.sectionId,
                shouldShowLoading = false,
                currentChildId
            )
        }
    }


    /**
     * combine emits a pair whenever either flow changes, and it also emits at once because both
     * StateFlows hold initial values. transformLatest cancels the previous inner flow on each new
     * pair, so only the latest selection reaches the collector.
     */
    private fun observeLocalFreadosLeaderBoardList() {
        MainScope().launch(Dispatchers.Default) {
            combine(
                currentLeaderboardType,
                currentChildId,
                transform = ::pairWithChildId
            ).transformLatest { FreadosLeaderboardFlatMap(this@launch, this@LeaderboardRepository).invoke(this, it) }
                .collect(FreadosLeaderboardCollector(this@LeaderboardRepository))
        }
    }


    /**
     * Mirrors the freados observer for streaks. Its pairing lambda and flat-map are separate
     * objects.
     */
    private fun observeLocalStreakLeaderBoardList() {
        MainScope().launch(Dispatchers.Default) {
            combine(
                currentLeaderboardType,
                currentChildId,
                transform = StreakLeaderboardPairLambda()::invoke
            )
                .transformLatest {
                    StreakLeaderboardFlatMap(this@launch, this@LeaderboardRepository).invoke(this, it)
                }
                .collect(
                    StreakLeaderboardCollector(this@LeaderboardRepository)
                )
        }
    }

    /**
     * The request runs on the io scheduler and its result is observed on the main thread. Saving
     * or failure handling is then moved to Dispatchers.IO. The subscription is added to
     * networkDisposable, so clearing that container stops delivery. If networkDisposable is null,
     * nothing is subscribed.
     */
    private fun getUpdatedStreakLeaderBoardList(
        childId: String,
        mLeaderBoardType: LeaderboardType
    ) {
        networkDisposable?.add(
            getUpdatedStreakLeaderBoardListSingle(mLeaderBoardType.endpoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MainScope().launch(Dispatchers.IO) {
                        saveStreakLeaderboard(
                            childId, it, mLeaderBoardType
                        )
                    }
                }, {
                    MainScope().launch(Dispatchers.IO) {
                        emitStreakLeaderboardFailure(
                            it, childId
                        )
                    }

                })
        )
    }

    /**
     * Guarded by the null check, so no request starts while networkDisposable is null. Unlike the
     * streak path, the result and the failure are handled on Dispatchers.Default.
     */
    private fun getUpdatedFreadosLeaderBoardList(
        childId: String,
        mLeaderBoardType: LeaderboardType
    ) {
        if (networkDisposable != null) {
            networkDisposable?.add(
                getUpdatedFreadosLeaderBoardListSingle(
                    mLeaderBoardType.endpoint
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        MainScope().launch(Dispatchers.Default) {
                            saveUpdatedFreadosLeaderBoard(
                                childId,
                                it, mLeaderBoardType
                            )
                        }
                    }, {
                        MainScope().launch(Dispatchers.Default) {
                            emitFreadosLeaderboardFailure(
                                it, childId
                            )
                        }

                    })
            )
        }
    }

    /**
     * Emits a Loading state in a separate coroutine when shouldShowLoading is true, keeping the
     * existing list and rank. The section streak request then starts regardless of that flag.
     */
    private fun getStreakSectionLeaderBoardList(
        sectionId: String,
        shouldShowLoading: Boolean = true,
        childId: String,
    ) {
        if (shouldShowLoading)
            MainScope().launch(Dispatchers.Default) {
                streakLeaderboardState.emit(
                    LeaderBoardState.Loading(
                        currentList = streakLeaderboardState.value.list,
                        childId = childId,
                        currentUserRank = streakLeaderboardState.value.currentUserRank
                    )
                )
            }

        networkDisposable?.add(
            getUpdatedStreakSectionLeaderBoardListSingle(
                endpoint = LeaderboardType.MULTIPLE_SECTION.endpoint,
                sectionId = sectionId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MainScope().launch(Dispatchers.IO) {
                        // Section results are passed to emitStreakSectionLeaderBoard instead of
                        // the save path used by the non-section fetch.
                        emitStreakSectionLeaderBoard(
                            childId = childId,
                            mStreakLeaderboard = it
                        )
                    }
                }, {
                    MainScope().launch(Dispatchers.IO) {
                        emitStreakSectionFailure(
                            it, childId
                        )
                    }

                })
        )
    }

    /**
     * Sends no Loading state of its own. Callers decide whether one was shown before, as
     * toggleLeaderboardType does and syncData does not.
     */
    private fun getFreadosSectionLeaderBoardList(
        sectionId: String,
        childId: String,
    ) {
        networkDisposable?.add(
            getUpdatedFreadosSectionLeaderBoardListSingle(
                leaderBoardType = LeaderboardType.MULTIPLE_SECTION.endpoint,
                sectionId = sectionId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Writes the whole response, serialised with stringify, to the debug log
                    // before it is handed on.
                    debugLog("leaderboard section detail..."+it.stringify())
                    MainScope().launch(Dispatchers.Default) {
                        emitFreadosSectionLeaderBoard(
                            childId,
                            it
                        )
                    }
                }, {
                    MainScope().launch(Dispatchers.IO) {
                        emitFreadosSectionFailure(
                            it, childId
                        )
                    }
                })
        )
    }

    /**
     * The Single does not finish inside create. It stores its emitter and starts the request with
     * this repository as the callback. The request completes only when onSuccess or onError below
     * calls the stored emitter. An exception thrown while starting the request becomes the
     * Single's error.
     */
    private fun getUpdatedFreadosLeaderBoardListSingle(leaderBoardType: String): Single<FreadosLeaderBoardDetail> {
        return Single.create { emitter ->
            try {
                freadosLeaderBoardListEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getFreadomPointLeaderBoardList(leaderBoardType, this)
                )
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }

    private fun getUpdatedStreakLeaderBoardListSingle(leaderBoardType: String): Single<LeaderBoardDetail> {
        return Single.create { emitter ->
            try {
                // Overwrites any earlier streak emitter. A section streak request created
                // afterwards replaces this one in the same way.
                streakLeaderBoardListEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).getLeaderBoardList(leaderBoardType, this)
                )
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }

    }

    /**
     * Uses the same streakLeaderBoardListEmitter field as the regular streak Single. Whichever of
     * the two was created last receives the next streak response.
     */
    private fun getUpdatedStreakSectionLeaderBoardListSingle(
        endpoint: String,
        sectionId: String
    ): Single<LeaderBoardDetail> {
        return Single.create { emitter ->
            try {
                streakLeaderBoardListEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getSectionLeaderBoardList(endpoint, this, sectionId)
                )
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }

    }

    /**
     * Shares freadosLeaderBoardListEmitter with the regular freados Single, and the last one
     * created is completed.
     */
    private fun getUpdatedFreadosSectionLeaderBoardListSingle(
        leaderBoardType: String,
        sectionId: String
    ): Single<FreadosLeaderBoardDetail> {
        return Single.create { emitter ->
            try {
                freadosLeaderBoardListEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getFreadomPointSectionLeaderBoardList(
                            leaderBoardType,
                            this, sectionId
                        )
                )
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }

    }


    /**
     * Sends a response to an emitter only for the two listed request codes, after the base
     * handling. When the code matches but result is null, the emitter is left pending, so neither
     * the save nor the failure path runs. The unchecked cast throws if the response object has
     * another type.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if (reqCode == "analytics/v1/fp-leaderboard/") {
            val mWrapper = responseObject as LeaderBoardFreadosResponseWrapper
            if (mWrapper.result != null) {
                // onSuccess on an emitter that has already finished or been disposed is ignored by
                // RxJava, so a late second response has no effect.
                freadosLeaderBoardListEmitter?.onSuccess(mWrapper.result!!)
            }
        } else if (reqCode == "analytics/v1/leaderboard/") {
            val mWrapper = responseObject as LeaderBoardResponseWrapper
            if (mWrapper.result != null) {
                streakLeaderBoardListEmitter?.onSuccess(mWrapper.result!!)
            }
        }
    }

    /**
     * Discards the error code and body. The subscriber always receives a plain
     * NetworkErrorException, which leads to the failure emitters.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "analytics/v1/fp-leaderboard/") {
            // tryOnError returns false instead of reaching RxJava's global error handler when the
            // emitter has already finished or been disposed.
            freadosLeaderBoardListEmitter?.tryOnError(NetworkErrorException())
        } else if (reqCode == "analytics/v1/leaderboard/") {
            streakLeaderBoardListEmitter?.tryOnError(NetworkErrorException())
        }
    }
}
