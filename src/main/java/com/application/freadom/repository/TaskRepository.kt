/*
 * Loads the external user record, the server clock offset and the baseline assessment list over
 * the network, and publishes the assessment feed as a state flow. `syncBaselineAssessments` either
 * reuses a cached `iroUser` or requests it first. The user response, handled in `onSuccess`,
 * stores `iroUser` and then requests the time and the list. Each list response is turned into feed
 * items and emitted into `baselineAssessmentState`. `currentChild` must be set before a list
 * response arrives, because the feed builder reads its grade. `serverTimeDiff` and
 * `serverTimeDiffCallback` are shared between `getServerTimeDiff` and the time response handler.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.listeners.util.CustomCallback
import com.application.freadom.modals.task.Assessment
import com.application.freadom.modals.task.AssessmentFeedItem
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.modals.task.IroUser
import com.application.freadom.modals.task.ServerTimeResponse
import com.application.freadom.modals.task.TaskUiState
import com.application.freadom.modals.task.toIroUserRequest
import com.application.freadom.modals.util.ResponseWrapper
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.ApiNetworkException

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class TaskRepository(val mContext: Context) : BaseRepository() {
    /**
     * Starts as Loading with null data, so readers that flatten it see an empty list until the
     * first emit.
     */
    val baselineAssessmentState = MutableStateFlow<TaskUiState<List<AssessmentFeedItem>>>(TaskUiState.Loading(null))
    /**
     * Local UTC time minus server time in milliseconds; stays null until a time response has been
     * parsed.
     */
    private var serverTimeDiff: Long? = null
    /**
     * Set only while a `getServerTimeDiff` flow is being collected, and reset to null when that
     * flow closes.
     */
    private var serverTimeDiffCallback: CustomCallback<Long>? = null
    /**
     * Set by `syncBaselineAssessments` and by the public `requestIroAssessmentList`; read when
     * list responses are turned into feed items.
     */
    private lateinit var currentChild: User
    lateinit var iroUser: IroUser
    /**
     * Fills the base class fields that every network request below passes through.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    /**
     * Returns null instead of throwing while no user response has been received yet.
     */
    fun getIroUserData(): IroUser? {
        return if (::iroUser.isInitialized) {
            iroUser
        } else {
            null
        }
    }
    /**
     * Returns the first baseline assessment whose exam date is today in UTC and that has not been
     * attempted; any parse failure, including a malformed `examDate`, ends in the catch and yields
     * null.
     */
    fun examScheduledToday(): BaselineAssessment? {
        return try {
            val baselineAssessments = baselineAssessmentState.value.data.orEmpty().flatMap {
                it.data.data.orEmpty().filterIsInstance<Assessment.BaselineAssessment>().map { it.data }
            }
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Formatting now and parsing it back gives midnight UTC of today, so the equality
            // below compares calendar days only.
            val today = simpleDateFormat.parse(simpleDateFormat.format(Date()))!!
            baselineAssessments.filter { it.examDate != null }.firstOrNull {
                (simpleDateFormat.parse(it.examDate!!)!! == today) && !it.alreadyAttempt
            }
        } catch (_: Exception) {
            null
        }
    }
    /**
     * Emits a fresh flattened list on every state change; a Loading state with null data maps to
     * an empty list.
     */
    fun observeBaselineAssessments(): Flow<List<BaselineAssessment>> {
        return baselineAssessmentState.map {
            val group = it.data.orEmpty()
            group.flatMap {
                it.data.data.orEmpty().filterIsInstance<Assessment.BaselineAssessment>().map { it.data }
            }

        }
    }

    /**
     * With a cached offset, emits it once; otherwise emits null, then the offset (or 0 on error),
     * then completes. In that case `iroUser` must already be initialized, since it is read for the
     * request.
     */
    fun getServerTimeDiff():Flow<Long?> {
        val diff = serverTimeDiff
        if (diff != null) {
            return flow { emit(diff) }
        } else {
            return callbackFlow {
                // Gives collectors an immediate value meaning the offset is not known yet.
                trySend(null)
                serverTimeDiffCallback = object : CustomCallback<Long> {
                    override fun onSuccess(response: Long) {
                        trySend(response)
                        close()
                    }

                    override fun onError(e: Exception, message: String) {
                        // A failed time request is reported as a zero offset rather than as an
                        // error.
                        trySend(0L)
                        close()
                    }
                }
                requestServerTime(iroUser)
                // Clearing the callback keeps later time responses from sending into a closed
                // channel.
                awaitClose {
                    serverTimeDiffCallback = null
                }
            }
        }
    }
    /**
     * With a known user, only the time and the list are refreshed. Otherwise the user request
     * starts a chain that fetches both later, and a placeholder feed is emitted now.
     */
    fun syncBaselineAssessments(childUser: User) {
        currentChild = childUser
        if (::iroUser.isInitialized) {
           requestServerTime(iroUser)
            requestIroAssessmentList(iroUser)
        } else {
            requestIroUser(childUser)
            MainScope().launch(Dispatchers.IO) {
                val assessmentFeedItems = mutableListOf<AssessmentFeedItem>()
                // The reading section stays Loading until the list response replaces the whole
                // feed.
                assessmentFeedItems.add(AssessmentFeedItem(title = "Freadom English Reading Assessments",true,data = TaskUiState.Loading(null)))
                // The fluency section is added for every grade name except these three.
                if ((childUser.grade.gradeName != "Nursery") && (childUser.grade.gradeName != "Junior KG") && (childUser.grade.gradeName != "Senior KG")) {
                assessmentFeedItems.add(AssessmentFeedItem(title = "Fluency Assessment", false, data = TaskUiState.Success(listOf(Assessment.FluencyAssessment))))
            }
                baselineAssessmentState.emit(TaskUiState.Success(assessmentFeedItems))
            }
        }
    }
    private fun requestIroUser(childUser: User) {
        // Nothing is sent when no stored user matches the saved id; the response comes back
        // through `onSuccess`/`onError` with the endpoint as `reqCode`.
        getUserDetails(Prefs.getPrefsString("userId"))?.let { user ->
            networkDisposable?.let { compositeDisposable ->
                compositeDisposable.add(
                    NetworkController.getInstanceForExternalCalls(context,NetworkController.IRO_BASE_URL).requestIroUser(childUser.toIroUserRequest(mContext,user), this)
                )
            }
        }
    }
    private fun requestIroAssessmentList(iroUser: IroUser) {
        networkDisposable?.let { compositeDisposable ->
            compositeDisposable.add(
                NetworkController.getInstanceForExternalCalls(context,NetworkController.IRO_BASE_URL).requestIroBaselineAssessment(iroUser, this)
            )
        }
    }
    /**
     * Fetches the list by child id with its own callback instead of the shared `onSuccess`; errors
     * leave the current state unchanged.
     */
    fun requestIroAssessmentList(childUser: User) {
        currentChild = childUser
        try {
            networkDisposable?.let { compositeDisposable ->
                compositeDisposable.add(
                    NetworkController.getInstanceForExternalCalls(context, NetworkController.IRO_BASE_URL).requestIroBaselineAssessment(childUser.id, object : ApiResponseCallback<ResponseWrapper<List<BaselineAssessment>>> {
                        override fun onSuccess(
                            response: ResponseWrapper<List<BaselineAssessment>>,
                            endpoint: String
                        ) {
                            MainScope().launch(Dispatchers.Default) {
                                val assessmentFeedItems = mutableListOf<AssessmentFeedItem>()
                                // Each result is wrapped as a baseline assessment inside the
                                // reading section.
                                assessmentFeedItems.add(AssessmentFeedItem("Freadom English Reading Assessments", true, TaskUiState.Success(response.result.map { Assessment.BaselineAssessment(it) })))
                                if ((currentChild.grade.gradeName != "Nursery") && (currentChild.grade.gradeName != "Junior KG") && (currentChild.grade.gradeName != "Senior KG")) {
                                    assessmentFeedItems.add(AssessmentFeedItem(title = "Fluency Assessment", false, data = TaskUiState.Success(listOf(Assessment.FluencyAssessment))))
                                }
                                baselineAssessmentState.emit(TaskUiState.Success(assessmentFeedItems))
                            }
                        }
                        override fun onError(
                            e: ApiNetworkException,
                            endpoint: String
                        ) {

                        }
                    })
                )
            }
        } catch (_: Exception) {

        }

    }
    /**
     * The reply is handled by the "misc/v1/get-current-time" branch of `onSuccess`.
     */
    private fun requestServerTime(iroUser: IroUser) {
        networkDisposable?.let { compositeDisposable ->
            compositeDisposable.add(
                NetworkController.getInstanceForExternalCalls(context,NetworkController.IRO_BASE_URL).getServerCurrentTime(iroUser, this)
            )
        }
    }
    /**
     * Routes responses by endpoint after the base class has handled them.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when(reqCode) {
            "irotest/v1/iro-list/" -> {
                // Elements of other types are dropped, and a missing or ill-typed result becomes
                // an empty list, so the reading section shows as empty rather than loading.
                val data = ((responseObject as? ResponseWrapper<*>)?.result as? List<*>)?.filterIsInstance<BaselineAssessment>() ?: emptyList()
                MainScope().launch(Dispatchers.Default) {
                    val assessmentFeedItems = mutableListOf<AssessmentFeedItem>()
                    assessmentFeedItems.add(AssessmentFeedItem("Freadom English Reading Assessments", true, TaskUiState.Success(data.map { Assessment.BaselineAssessment(it) })))
                    if ((currentChild.grade.gradeName != "Nursery") && (currentChild.grade.gradeName != "Junior KG") && (currentChild.grade.gradeName != "Senior KG")) {
                        assessmentFeedItems.add(AssessmentFeedItem(title = "Fluency Assessment", false, data = TaskUiState.Success(listOf(Assessment.FluencyAssessment))))
                    }
                    baselineAssessmentState.emit(TaskUiState.Success(assessmentFeedItems))
                }
            }
            "irotest/v1/user/" -> {
                (responseObject as? ResponseWrapper<*>)?.result?.let { user ->
                   if (user is IroUser) {
                       // Storing the user lets later syncs skip this request; the two calls below
                       // complete the chain that `syncBaselineAssessments` started.
                       iroUser = user
                       requestServerTime(user)
                       requestIroAssessmentList(user)
                   }

                }
            }

            "misc/v1/get-current-time" -> {
                (responseObject as? ResponseWrapper<*>)?.result?.let { result ->
                    if (result is ServerTimeResponse) {
                        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                        df.timeZone = TimeZone.getTimeZone("UTC")
                        // If the server reports 10:00:00.000 and local UTC is 10:00:05.000, the
                        // offset is 5000 ms; it is positive when the device clock runs ahead.
                        val serverTime = df.parse(result.currentTime)
                        val utcTimeNow = df.parse(df.format(Date())) // Get current UTC time
                        // Caching the offset lets later `getServerTimeDiff` calls emit it
                        // directly, without a new request.
                        serverTimeDiff = utcTimeNow.time - serverTime.time
                        // Wakes a waiting `getServerTimeDiff` collector, if any.
                        serverTimeDiffCallback?.onSuccess(utcTimeNow.time - serverTime.time)
                    }
                }
            }
        }
    }
    /**
     * Only time request failures are forwarded; they reach the waiting collector as a zero offset.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when(reqCode) {
            "misc/v1/get-current-time" -> {
                // An empty string stands in when no error body was returned.
                serverTimeDiffCallback?.onError(Exception(responseObject ?: ""), responseObject ?: "")
               
            }
        }
    }
}
