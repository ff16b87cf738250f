/*
 * Wraps the app's freadom-future and guided-path endpoints as RxJava Singles, and separately feeds
 * guided-path unit data into coroutine state flows. Each Single-returning method stores its
 * emitter in a lateinit field and then sends a request through NetworkController, with this
 * repository as the callback. The shared onSuccess and onError overrides match the endpoint string
 * to the right stored emitter and complete it. Guided-path units take a separate path: they are
 * fetched with anonymous callbacks whose results are handed to coroutines on Dispatchers.IO. Child
 * changes pushed into currentChildId are collected by a flow that runs for the life of the
 * repository.
 */
package com.application.freadom.repository

import android.content.Context
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getCurrentParentId
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData
import com.application.freadom.modals.assignment.GuidedPathUiState
import com.application.freadom.modals.assignment.SubmitFeedbackRequest
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.modals.request.LockUnlockGuidedPathRequest
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponseWrapper
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResponseWrapper
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResponse
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResult
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.ApiNetworkException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest

class FreadomFutureRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * Each emitter field keeps only the emitter of the latest subscription to its method, and a
     * response reaches whichever emitter is stored when it arrives. If a response comes before the
     * field was ever set, reading it throws, and the catch in onSuccess or onError swallows that.
     */
    private lateinit var freadomFutureUnitsEmitter: SingleEmitter<FreadomFutureUnitResult>
    /**
     * Shared by fetchFreadomFutureUnitTasks and fetchGuidedPathUnitTasks, so a subscription to
     * either one replaces the emitter stored by the other.
     */
    private lateinit var freadomFutureUnitTaskEmitter: SingleEmitter<FreadomFutureUnitTasksResult>
    private lateinit var guidedPathTaskProgressEmitter: SingleEmitter<GuidedPathTaskProgressResult>
    private lateinit var submitFeedbackEmitter: SingleEmitter<Boolean>
    private lateinit var guidedPathLockUnlockEmitter: SingleEmitter<Boolean>

    // StateFlow Definition
    val gpDataState =
        MutableStateFlow<FreadomFutureUiState>(
            FreadomFutureUiState.GuidedPath(
                GuidedPathUiState.Loading(null, null)
            )
        )

    /**
     * Internal so that other code in the same module can read and set it.
     */
    internal var selectedCustomGpSectionId: String? = null

    // MutableStateFlow for currentChildId
    internal val currentChildId = MutableStateFlow<GpTypeData?>(null)

    var action: String = "GET"

    /**
     * context and appDatabase are set before the collector starts, and initChild and syncData read
     * appDatabase through them.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        observeFreadomFutureUnits()
    }

    /**
     * Nothing happens when the current parent id has no stored user. The child is taken as given
     * and is not looked up.
     */
    fun initChild(child: User) {
        val parentId = appDatabase.userDao.getUserDetails(getCurrentParentId())
        parentId?.let { user ->
            computeGp(child, user)
        }

    }

    /**
     * Both the parent and the current child must be found in the database; if either lookup
     * returns null, no work is started.
     */
    fun syncData(sectionId: String? = null) {
        val parentUser = appDatabase.userDao.getUserDetails(getCurrentParentId())
        parentUser?.let { user ->
            val currentUser = appDatabase.userDao.getUserDetails(getCurrentChildId())
            currentUser?.let { childUser ->
                computeGp(childUser, user, sectionId)
            }
        }
    }

    /**
     * Note that the order of the arguments changes: computeGpWork gets the parent first and the
     * child second.
     */
    private fun computeGp(
        currentChild: User,
        parentUser: User,
        sectionId: String? = null
    ) {
        // The new MainScope is not kept anywhere, so nothing in this class can cancel this
        // coroutine. It runs on the IO dispatcher, not the main thread.
        MainScope().launch(Dispatchers.IO) {
            computeGpWork(parentUser, currentChild, sectionId)
        }
    }

    private fun observeFreadomFutureUnits() {
        MainScope().launch(Dispatchers.IO) {
            // transformLatest cancels the emitObservedUnits block still running for an earlier
            // child as soon as a new value arrives. Only the latest child's units therefore keep
            // flowing downstream.
            currentChildId
                .transformLatest { emitObservedUnits(this@FreadomFutureRepository, it) }
                .collect {
                    // A fresh collector is built for each emitted value, so no collector state
                    // carries over between emissions.
                    GuidedPathUnitsCollector(this@FreadomFutureRepository).emit(it)
                }
        }
    }

    fun fetchFreadomFutureUnits(): Single<FreadomFutureUnitResult> {
        // Single.create is cold: the request is sent on each subscription, not when this method is
        // called. When networkDisposable is null, the safe call skips the argument, so no request
        // is sent and the Single never completes.
        return Single.create { emitter ->
            freadomFutureUnitsEmitter = emitter
            networkDisposable?.add(
                NetworkController.getInstance(mContext).fetchFreadomFutureUnits(this)
            )
        }
    }

    fun fetchFreadomFutureUnitTasks(freadomFutureUnitId: String): Single<FreadomFutureUnitTasksResult> {
        return Single.create { emitter ->
            freadomFutureUnitTaskEmitter = emitter
            networkDisposable?.add(
                NetworkController.getInstance(mContext)
                    .fetchFreadomFutureUnitTasks(this, freadomFutureUnitId)
            )
        }
    }

    /**
     * Results come back through the anonymous callbacks below, not through this class's onSuccess
     * or onError. Because of that, no emitter field is involved here.
     */
    internal fun fetchGuidedPathUnits(
        gpType: GpType,
        childId: String,
        isGpLockUnlockEnabled: Boolean,
        userType: UserType,
    ) {
        val sectionId = gpType.sectionId

        // Units of a school class are fetched for its section
        if (sectionId != null) {
            // The school-class branch passes sectionId to the network call and to the success
            // handler. The error handler gets only the child and its flags.
            networkDisposable?.add(
                NetworkController.getInstance(mContext).fetchSchoolClassGuidedPathUnits(
                    object : ApiResponseCallback<FreadomFutureUnitResponseWrapper> {
                        override fun onSuccess(
                            response: FreadomFutureUnitResponseWrapper,
                            endpoint: String
                        ) {
                            // Callbacks may arrive on any thread, so the handlers are moved onto
                            // IO in a scope that is not kept.
                            MainScope().launch(Dispatchers.IO) {
                                fetchGuidedPathUnitsOnSuccess(
                                    response,
                                    childId,
                                    gpType,
                                    isGpLockUnlockEnabled,
                                    userType,
                                    sectionId
                                )
                            }
                        }

                        override fun onError(e: ApiNetworkException, endpoint: String) {
                            MainScope().launch(Dispatchers.IO) {
                                fetchGuidedPathUnitsOnError(
                                    e,
                                    childId,
                                    gpType,
                                    isGpLockUnlockEnabled,
                                    userType
                                )
                            }
                        }
                    },
                    "5.9.3.1",
                    "android",
                    sectionId
                )
            )
        } else {
            networkDisposable?.add(
                NetworkController.getInstance(mContext).fetchGuidedPathUnits(
                    object : ApiResponseCallback<FreadomFutureUnitResponseWrapper> {
                        override fun onSuccess(
                            response: FreadomFutureUnitResponseWrapper,
                            endpoint: String
                        ) {
                            MainScope().launch(Dispatchers.IO) {
                                emitGuidedPathSuccess(
                                    response,
                                    childId,
                                    gpType,
                                    isGpLockUnlockEnabled,
                                    userType = userType
                                )
                            }
                        }

                        override fun onError(e: ApiNetworkException, endpoint: String) {
                            MainScope().launch(Dispatchers.IO) {
                                emitGuidedPathError(
                                    e,
                                    childId,
                                    gpType,
                                    isGpLockUnlockEnabled,
                                    userType = userType
                                )
                            }
                        }

                    },
                    "5.9.3.1",
                    "android"
                )
            )
        }
    }

    /**
     * Completes with true on the "teacher/v1/unit/" response without reading the response body.
     */
    fun lockUnlockGuidedPathUnit(lockUnlockGuidedPathRequest: LockUnlockGuidedPathRequest): Single<Boolean> {
        return Single.create { emitter ->
            guidedPathLockUnlockEmitter = emitter
            networkDisposable?.add(
                NetworkController.getInstance(mContext).lockUnlockGuidedPathUnit(
                    this,
                    "5.9.3.1",
                    "android",
                    lockUnlockGuidedPathRequest
                )
            )
        }
    }

    /**
     * A non-null sectionId chooses the school-class task endpoint. Either way, the result goes to
     * freadomFutureUnitTaskEmitter.
     */
    fun fetchGuidedPathUnitTasks(
        guidedPathUnitId: String,
        sectionId: String?
    ): Single<FreadomFutureUnitTasksResult> {
        return Single.create { emitter ->
            freadomFutureUnitTaskEmitter = emitter
            if (sectionId != null) {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).fetchGuidedPathUnitTasksSchoolClass(
                        this,
                        guidedPathUnitId,
                        sectionId,
                        "5.9.3.1",
                        "android"
                    )
                )
            } else {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .fetchGuidedPathUnitTasks(
                            this,
                            guidedPathUnitId,
                            "5.9.3.1",
                            "android"
                        )
                )
            }
        }
    }

    /**
     * The result is delivered through the "guided-path/v1/task/progress/" branches of onSuccess
     * and onError.
     */
    fun updateGuidedPathTaskProgress(request: GuidedPathTaskProgressRequest): Single<GuidedPathTaskProgressResult> {
        return Single.create { emitter ->
            guidedPathTaskProgressEmitter = emitter
            networkDisposable?.add(
                NetworkController.getInstance(mContext)
                    .updateGuidedPathTaskProgress(this, request)
            )
        }
    }

    /**
     * Success emits true whatever the response body holds. Only onError reports a failure.
     */
    fun submitFeedback(request: SubmitFeedbackRequest): Single<Boolean> {
        return Single.create { emitter ->
            submitFeedbackEmitter = emitter
            networkDisposable?.add(
                NetworkController.getInstance(mContext)
                    .postGuidedPathUnitFeedback(this, request)
            )
        }
    }

    override
    fun onSuccess(
        reqCode: String,
        responseObject: Any?
    ) {
        // The base handling runs first, before any emitter is completed.
        super.onSuccess(reqCode, responseObject)
        // A wrong cast of responseObject, or an emitter that was never set, throws here. The
        // exception is printed and dropped, and the subscriber gets nothing.
        try {
            when (reqCode) {

                "freadom-future/v1/unit/" -> {
                    val freadomFutureUnitResponseWrapper =
                        responseObject as FreadomFutureUnitResponseWrapper
                    // When isSuccess is false, the subscriber receives an error.
                    if (freadomFutureUnitResponseWrapper.isSuccess) {
                        // onSuccess on an emitter that is already disposed is ignored by RxJava,
                        // so a late response does no harm.
                        freadomFutureUnitsEmitter.onSuccess(freadomFutureUnitResponseWrapper.result)
                    } else {
                        // tryOnError is used so that an error for a disposed subscriber is dropped
                        // instead of being sent to the global RxJava error handler. The Throwable
                        // carries no message.
                        freadomFutureUnitsEmitter.tryOnError(Throwable())
                    }
                }

                "freadom-future/v1/task/" -> {
                    val freadomFutureUnitTasksResponseWrapper =
                        responseObject as FreadomFutureUnitTasksResponseWrapper
                    if (freadomFutureUnitTasksResponseWrapper.isSuccess) {
                        freadomFutureUnitTaskEmitter.onSuccess(freadomFutureUnitTasksResponseWrapper.result)
                    } else {
                        freadomFutureUnitTaskEmitter.tryOnError(Throwable())
                    }
                }

                "guided-path/v1/task/" -> {
                    // Same wrapper type and same emitter as the freadom-future task branch, so
                    // both task endpoints resolve in the same way.
                    val freadomFutureUnitTasksResponseWrapper =
                        responseObject as FreadomFutureUnitTasksResponseWrapper
                    if (freadomFutureUnitTasksResponseWrapper.isSuccess) {
                        freadomFutureUnitTaskEmitter.onSuccess(freadomFutureUnitTasksResponseWrapper.result)
                    } else {
                        freadomFutureUnitTaskEmitter.tryOnError(Throwable())
                    }
                }

                "guided-path/v1/task/progress/" -> {
                    val guidedPathTaskProgressResponse =
                        responseObject as GuidedPathTaskProgressResponse
                    if (guidedPathTaskProgressResponse.isSuccess) {
                        guidedPathTaskProgressEmitter.onSuccess(guidedPathTaskProgressResponse.result)
                    } else {
                        guidedPathTaskProgressEmitter.tryOnError(Throwable())
                    }
                }

                "guided-path/v1/feedback-form-submission" -> {
                    // The response object is not cast or checked in this branch.
                    submitFeedbackEmitter.onSuccess(true)
                }

                "teacher/v1/unit/" -> {
                    guidedPathLockUnlockEmitter.onSuccess(true)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override
    fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // Unlike onSuccess, these branches do not cast responseObject. Only an unset lateinit
        // emitter can throw here, and the catch handles that.
        try {
            when (reqCode) {

                "freadom-future/v1/unit/" -> {
                    // The raw error body becomes the Throwable message, and it may be null.
                    freadomFutureUnitsEmitter.tryOnError(Throwable(responseObject))
                }

                "freadom-future/v1/task/" -> {
                    freadomFutureUnitTaskEmitter.tryOnError(Throwable(responseObject))
                }

                "guided-path/v1/task/progress/" -> {
                    // A disposed emitter is skipped here. tryOnError would also drop the error in
                    // that case.
                    if (!guidedPathTaskProgressEmitter.isDisposed) {
                        guidedPathTaskProgressEmitter.tryOnError(Throwable(responseObject))
                    }
                }

                "guided-path/v1/task/" -> {
                    if (!freadomFutureUnitTaskEmitter.isDisposed) {
                        freadomFutureUnitTaskEmitter.tryOnError(Throwable(responseObject))
                    }
                }

                "guided-path/v1/feedback-form-submission" -> {
                    submitFeedbackEmitter.tryOnError(Throwable(responseObject))
                }

                "teacher/v1/unit/" -> {
                    guidedPathLockUnlockEmitter.tryOnError(Throwable(responseObject))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
