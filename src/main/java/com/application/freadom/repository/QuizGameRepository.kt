/*
 * Fetches quiz data from the network and serves the child's quiz feed as a state flow backed by
 * the local database. Each Single-returning request stores its emitter in a per-request field,
 * passes this repository to NetworkController as the callback, and is completed later in onSuccess
 * or onError according to the request code string. For the feed, initChild publishes the child id,
 * which switches the database observer to that child's stored list. It then requests the list from
 * the network; a successful response is emitted as Success and saved as JSON, and the database
 * echo is parsed back into the feed. Only one pending request of each kind is tracked, because a
 * later call overwrites the stored emitter.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.feed.QuizFeedDataState
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.response.quizgame.DataPointResponse
import com.application.freadom.modals.response.quizgame.DataResultListData
import com.application.freadom.modals.response.quizgame.QuizCompletedData
import com.application.freadom.modals.response.quizgame.QuizGameCompletedResponse
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameDetailsResponse
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.modals.response.quizgame.QuizGameListResponse
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse
import com.application.freadom.modals.response.quizgame.QuizListResponse
import com.application.freadom.modals.response.quizgame.QuizResultData
import com.application.freadom.modals.response.quizgame.QuizResultResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.NetworkErrorException

import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Acts as the network callback for every request it starts, and takes context, appDatabase and
 * networkDisposable from BaseRepository, which it fills in during init.
 */
class QuizGameRepository(private val mContext: Context) :
    BaseRepository(),
    Constants.APIEndPoints {
    // for quiz game list data
    private val currentChildId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Every state carries the current list, so consumers can keep showing data while loading or
     * after an error; it starts as Loading with no items.
     */
    val quizGameFeedUiState: MutableStateFlow<QuizFeedDataState> =
        MutableStateFlow(QuizFeedDataState.Loading(emptyList()))


    /**
     * These emitters are lateinit and are set only when a matching Single is subscribed; a
     * callback that reaches an unset one throws, and that exception is caught and printed in the
     * callback.
     */
    private lateinit var quizListEmitter: SingleEmitter<List<QuizGameListData>>

    private lateinit var quizGameEmitter: SingleEmitter<List<QuizGameData>>

    private lateinit var quizGameResultEmitter: SingleEmitter<QuizResultData>

    private lateinit var quizGameCompletedEmitter: SingleEmitter<QuizCompletedData>

    private lateinit var quizListDetailsEmitter: SingleEmitter<QuizGameListData>

    private lateinit var dataPointEmitter: SingleEmitter<List<DataResultListData>>

    /**
     * The base fields must be assigned before observeQuizGameFeedData runs, since the observer
     * reads appDatabase.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
        observeQuizGameFeedData()
    }

    /**
     * The id is emitted before the request so the observer first switches to this child's cached
     * list and emits Loading, and the network result then replaces it.
     */
    fun initChild(childUser: User) {
        MainScope().launch(Dispatchers.IO) {
            currentChildId.emit(childUser.id)
            requestQuizGameList(childUser.grade.gradeId)
        }
    }

    /**
     * Refreshes from the network without changing the observed child, and runs on the caller's
     * thread.
     */
    fun syncQuizGameFeedData(childUser: User){
        requestQuizGameList(childUser.grade.gradeId)
    }

    private fun observeQuizGameFeedData() {
        MainScope().launch(Dispatchers.IO) {
            // flatMapLatest drops the previous child's database flow whenever the id changes; a
            // null id maps to a flow that emits nothing, so the feed state is left untouched.
            currentChildId.flatMapLatest { childId ->
                if (childId == null)
                    flow<QuizGameEntity> { }
                else {
                    // set feed data loading state
                    quizGameFeedUiState.emit(QuizFeedDataState.Loading(emptyList()))
                    // A null result from the dao also falls back to an empty flow.
                    appDatabase.quizGameDao.getQuizGameData(childId) ?: flow<QuizGameEntity> { }
                }
            }.collect {
                // JSON is parsed only when a row exists and its stored string is non-empty;
                // otherwise the feed data becomes an empty list.
                val list =
                    if ((it != null) && !it.quizGameListData.isNullOrEmpty())
                        JsonUtils.arrayObjectify<QuizGameList>(
                            it.quizGameListData,
                            object : TypeToken<MutableList<QuizGameList>>() {}.type
                        ) as MutableList<QuizGameList>
                    else
                        emptyList()

                // The state kind is kept and only the data is swapped. For example, Error(oldList,
                // ex) becomes Error(list, ex), and after a child switch the cached rows arrive as
                // Loading(list) until the network response turns the state into Success.
                val uiState = when (val currentState = quizGameFeedUiState.value) {
                    is QuizFeedDataState.Error -> QuizFeedDataState.Error(
                        list,
                        currentState.exception
                    )
                    is QuizFeedDataState.Loading -> QuizFeedDataState.Loading(list)
                    is QuizFeedDataState.Success -> QuizFeedDataState.Success(list)
                }
                quizGameFeedUiState.emit(uiState)
            }
        }
    }

    /**
     * No emitter is stored here; only the list_by_category branches of onSuccess and onError
     * update the feed state. An exception thrown while building the request becomes an Error that
     * keeps the current data.
     */
    private fun requestQuizGameList(gradeId: String) {
        try {
            networkDisposable?.add(
                NetworkController.getInstance(mContext).requestQuizGameList(
                    this, gradeId, "0,1,2", ""
                )
            )
        } catch (e: Exception) {
            MainScope().launch(Dispatchers.IO) {
                quizGameFeedUiState.emit(
                    QuizFeedDataState.Error(
                        quizGameFeedUiState.value.data,
                        NetworkErrorException()
                    )
                )
            }
        }
    }

    /**
     * The request is sent only on subscription, and each new subscription sends it again and
     * replaces quizListEmitter. An exception thrown while building the call goes straight to that
     * subscriber.
     */
    fun requestQuizList(
        gradeId: String,
        header: String,
        quiz_type: String
    ): Single<List<QuizGameListData>> =
        Single.create {
            quizListEmitter = it
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizList(
                        this, gradeId, header, quiz_type
                    )
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    /**
     * Returns the dao's Flowable directly, without the parsing or state handling used for the
     * feed.
     */
    fun getQuizGameList(): Flowable<QuizGameEntity> =
        appDatabase.quizGameDao.getQuizGameDataList()

    fun deleteQuizGameData() {
        appDatabase.quizGameDao.deleteQuizGameData()
    }

    /**
     * Uses the same emitter pattern as requestQuizList, completed through the quiz/v1/{quizURL}
     * branch of the callbacks.
     */
    fun requestQuizGame(
        quizUrl: String,
        appVersion: String,
        deviceType: String
    ): Single<List<QuizGameData>> =
        Single.create {
            quizGameEmitter = it
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizGameLink(
                        this, quizUrl, appVersion, deviceType
                    )
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    fun requestQuizResult(quizGameResultRequest: QuizGameResultRequest): Single<QuizResultData> =
        Single.create {
            quizGameResultEmitter = it
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizResultLink(
                        this, quizGameResultRequest
                    )
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    /**
     * Completed through the quiz/v1/completed/ branch, which passes the response's result to
     * quizGameCompletedEmitter.
     */
    fun requestQuizCompleted(quizID: String, childID: String): Single<QuizCompletedData> =
        Single.create {
            quizGameCompletedEmitter = it
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizCompletedLink(
                        this, quizID, childID
                    )
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    fun requestQuizGameDetails(quizID: String): Single<QuizGameListData> =
        Single.create {
            quizListDetailsEmitter = it
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizDetailsLink(
                        this, quizID
                    )
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    /**
     * Completed through the quiz/v1/quiz_response/ branch with a DataPointResponse's result.
     */
    fun requestQuizDataPoint(quizDataPointRequest: QuizDataPointRequest): Single<List<DataResultListData>> =
        Single.create {
            dataPointEmitter = it
            try {
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .requestDataPoint(this, quizDataPointRequest)
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }

    /**
     * Calls super first, then routes by request code. A failed cast or an unset emitter throws
     * into the catch, which only prints it, so that Single never completes.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        try {
            when (reqCode) {
                "quiz/v1/list_by" -> {
                    quizListEmitter.onSuccess(
                        (responseObject as QuizListResponse).result
                    )
                }
                "quiz/v1/{quizURL}" -> {
                    quizGameEmitter.onSuccess(
                        (responseObject as QuizGameQuestionResponse).result
                    )
                }
                "quiz/v1/by_id/{quizID}" -> {
                    quizListDetailsEmitter.onSuccess(
                        (responseObject as QuizGameDetailsResponse).result
                    )
                }
                "quiz/v1/list_by_category" -> {
                    // handle data response
                    val quizGameList =
                        (responseObject as? QuizGameListResponse)?.result
                            ?: emptyList()
                    // update ui with response data
                    MainScope().launch(Dispatchers.IO) {
                        // emit data to ui state
                        quizGameFeedUiState.emit(QuizFeedDataState.Success(quizGameList))
                        // Success is emitted before saving so the network list shows at once. The
                        // save then triggers the observer, which re-emits the parsed copy as
                        // Success. The row is keyed by the selectedChildId preference, not
                        // currentChildId.
                        appDatabase.quizGameDao.saveList(
                            QuizGameEntity(
                                JsonUtils.jsonify(quizGameList),
                                Prefs.getPrefsString("selectedChildId")
                            )
                        )
                    }
                }
                "quiz/v1/result/" -> {
                    quizGameResultEmitter.onSuccess(
                        (responseObject as QuizResultResponse).result
                    )
                }
                "quiz/v1/completed/" -> {
                    val pushIdList =
                        (responseObject as QuizGameCompletedResponse).result


                    quizGameCompletedEmitter.onSuccess(pushIdList)
                }
                "quiz/v1/quiz_response/" -> {
                    dataPointEmitter.onSuccess(
                        (responseObject as DataPointResponse).result
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isDisposed is checked so that errors are not delivered to subscribers that have already
     * unsubscribed, since RxJava would otherwise pass them to its global error handler. The
     * Throwable message is the raw response body, which may be null.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "quiz/v1/list_by" -> {
                    if (!quizListEmitter.isDisposed) {
                        quizListEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/{quizURL}" -> {
                    if (!quizGameEmitter.isDisposed) {
                        quizGameEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/by_id/{quizID}" -> {
                    if (!quizListDetailsEmitter.isDisposed) {
                        quizListDetailsEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/list_by_category" -> {
                    // update ui with error state
                    MainScope().launch(Dispatchers.IO) {
                        // The error keeps the last list, so a failed refresh still leaves the
                        // cached items visible.
                        quizGameFeedUiState.emit(
                            QuizFeedDataState.Error(
                                quizGameFeedUiState.value.data,
                                NetworkErrorException(responseObject)
                            )
                        )
                    }
                }
                "quiz/v1/result/" -> {
                    if (!quizGameResultEmitter.isDisposed) {
                        quizGameResultEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/completed/" -> {
                    if (!quizGameCompletedEmitter.isDisposed) {
                        quizGameCompletedEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/quiz_response/" -> {
                    if (!dataPointEmitter.isDisposed) {
                        dataPointEmitter.onError(Throwable(responseObject))
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
