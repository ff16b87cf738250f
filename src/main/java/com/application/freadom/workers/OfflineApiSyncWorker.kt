/*
 * Replays API calls that were queued in the local database while the device was offline, running
 * as a WorkManager coroutine worker. doWork reads the enqueued ApiRequest rows, starts one
 * requestApiCall per row on the IO dispatcher, then awaits them in time order and deletes each row
 * whose call succeeded. requestApiCall turns a callback-based NetworkController call into a
 * suspending one. It picks the endpoint by the row's request type and first parses the row's
 * stored JSON body or data map. The combined outcome decides whether WorkManager finishes,
 * retries, or gives up and clears the queue, and getForegroundInfo supplies the notification used
 * when the work runs in the foreground.
 */
package com.application.freadom.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResponse
import com.application.freadom.modals.response.assignment.AssignmentTaskUpdateResponseWrapper
import com.application.freadom.modals.response.quizgame.DataPointResponse
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper
import com.application.freadom.modals.util.Result as ApiResult
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.customexceptions.ApiNetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.suspendCoroutine

/**
 * Class to handle all the background offline API requests
 */
class OfflineApiSyncWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    /**
     * Built lazily from the constructor's context, so the database is only opened once doWork
     * reads the queue.
     */
    private val db: AppDatabase by lazy { AppDatabase.getInstance(context) }

    /**
     * Returns success when the queue is empty or every call succeeded, and otherwise retry or
     * failure depending on runAttemptCount. Example: with three rows where only the second fails
     * on the first run, rows one and three are deleted, one row stays queued, and the worker
     * returns retry.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        //Fetch all the queue sorted chronologically
        val allApiRequests = db.apiRequestDao.getAllEnqueuedApiCall().sortedBy {
            // Sorting by requestTime makes the await-and-delete loop below walk the queue oldest
            // first. All calls are started before any is awaited, so the server may still receive
            // them in a different order.
            it.requestTime
        }

        //Map pending requests to deferred of result type and await them in order
        val apiResults = allApiRequests
            .map { CoroutineScope(Dispatchers.IO).async { requestApiCall(it) } }
            .map {
                // A handled failure does not make await throw, because requestApiCall reports
                // network errors and bad rows as an ApiResult.Error value.
                val result = it.await()
                // result.data is the ApiRequest row that was sent, so deleting it removes exactly
                // the synced entry. Failed rows stay queued and are sent again on the next
                // attempt.
                if (result is ApiResult.Success) {
                    //Remove the synced request from the local queue
                    db.apiRequestDao.delete(result.data)
                }
                // Successes and errors are both kept, so the checks below see the outcome of the
                // whole batch.
                result
            }
        // An empty queue counts as success, so WorkManager ends the job instead of scheduling a
        // retry.
        return if (apiResults.isEmpty())
            ListenableWorker.Result.success()
        else if (apiResults.all {
                it is ApiResult.Success
            })
            ListenableWorker.Result.success()
        else if (runAttemptCount < 3)
            // runAttemptCount starts at 0, so a failure on runs 0, 1 or 2 asks for a retry, and a
            // failure on the fourth run (count 3) falls through to the branch below. Rows that
            // succeeded on earlier runs are already deleted, so each retry sends only the rows
            // that remain.
            ListenableWorker.Result.retry()
        else {
            //Clear all requests if failed too much
            db.apiRequestDao.clearAll()
            // clearAll drops every row still queued, including the failed ones, so later runs of
            // this worker do not send them again.
            ListenableWorker.Result.failure()
        }
    }

    /**
     * Assigned from the constructor's context in the init block. requestApiCall uses it for
     * NetworkController, and getForegroundInfo uses it for the notification service.
     */
    val mContext: Context


    //Sends the queued request and resumes with its result
    private suspend fun requestApiCall(request: ApiRequest): ApiResult<ApiRequest> = suspendCoroutine { continuation ->
        try {
            // For the handled types, the continuation is resumed from the network callback.
            // onSuccess gives ApiResult.Success carrying the request itself, so doWork can delete
            // that row, and onError gives ApiResult.Error. Both are wrapped in
            // kotlin.Result.success, so failures reach doWork as values and not as exceptions.
            when (request.requestType) {

                ApiRequestType.START_STORY_PROGRESS -> {
                    // Story rows keep their story id in the data map rather than in the body. A
                    // missing id fails requireNotNull and a non-String value fails the cast; the
                    // catch at the end turns either exception into ApiResult.Error.
                    val storyId = requireNotNull(request.data["id"]) as String
                    NetworkController.getInstance(mContext).requestStartStory(object :
                        ApiResponseCallback<StoryStatusResponseWrapper> {
                        override fun onSuccess(
                            response: StoryStatusResponseWrapper,
                            endpoint: String
                        ) {
                            continuation.resumeWith(
                                kotlin.Result.success(ApiResult.Success(request))
                            )
                        }

                        override fun onError(e: ApiNetworkException, endpoint: String) {
                            continuation.resumeWith(kotlin.Result.success(ApiResult.Error(e)))
                        }

                    }, storyId)
                }
                // requestFinishStory takes the story id before the callback, the reverse of
                // requestStartStory above.
                ApiRequestType.FINISH_STORY_PROGRESS -> {
                    val storyId = requireNotNull(request.data["id"]) as String
                    NetworkController.getInstance(mContext).requestFinishStory(storyId,
                        object : ApiResponseCallback<StoryStatusResponseWrapper> {
                            override fun onSuccess(
                                response: StoryStatusResponseWrapper,
                                endpoint: String
                            ) {
                                continuation.resumeWith(
                                    kotlin.Result.success(
                                        ApiResult.Success(
                                            request
                                        )
                                    )
                                )
                            }

                            override fun onError(e: ApiNetworkException, endpoint: String) {
                                continuation.resumeWith(kotlin.Result.success(ApiResult.Error(e)))
                            }
                        })
                }

                ApiRequestType.GP_UNIT_TASK_PROGRESS -> {
                    // The body is stored as JSON text. A null body and a Gson parse failure both
                    // become null, so requireNotNull throws and the outer catch turns the row into
                    // ApiResult.Error, which then counts toward a retry.
                    val reportBody = requireNotNull(request.body?.let {
                        try {
                            JsonUtils.mGson.fromJson(it, GuidedPathTaskProgressRequest::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    })
                    NetworkController.getInstance(mContext).updateGuidedPathTaskProgress(object :
                        ApiResponseCallback<GuidedPathTaskProgressResponse> {
                        override fun onSuccess(
                            response: GuidedPathTaskProgressResponse,
                            endpoint: String
                        ) {
                            continuation.resumeWith(
                                kotlin.Result.success(ApiResult.Success(request))
                            )
                        }

                        override fun onError(e: ApiNetworkException, endpoint: String) {
                            continuation.resumeWith(kotlin.Result.success(ApiResult.Error(e)))
                        }
                    }, reportBody)
                }

                ApiRequestType.ASSIGNMENT_PROGRESS -> {
                    // Same parse-or-fail step as the guided path branch, with the body read as
                    // AssignmentTaskUpdateRequest.
                    val reportBody = requireNotNull(request.body?.let {
                        try {
                            JsonUtils.mGson.fromJson(it, AssignmentTaskUpdateRequest::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    })
                    NetworkController.getInstance(mContext).updateChildAssignmentTask(object :
                        ApiResponseCallback<AssignmentTaskUpdateResponseWrapper> {
                        override fun onSuccess(
                            response: AssignmentTaskUpdateResponseWrapper,
                            endpoint: String
                        ) {
                            continuation.resumeWith(
                                kotlin.Result.success(ApiResult.Success(request))
                            )
                        }

                        override fun onError(e: ApiNetworkException, endpoint: String) {
                            continuation.resumeWith(kotlin.Result.success(ApiResult.Error(e)))
                        }
                    }, reportBody)
                }

                ApiRequestType.MCQ_RESPONSE -> {
                    val reportBody = requireNotNull(request.body?.let {
                        try {
                            JsonUtils.mGson.fromJson(it, SubmitMcqAnswer::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    })
                    // mcq_type in the data map picks the endpoint. Activity, Story and News each
                    // go to their own submit call with the same parsed SubmitMcqAnswer body, and
                    // the string match is case-sensitive.
                    when (requireNotNull(request.data["mcq_type"]) as String) {
                        "Activity" -> {
                            NetworkController.getInstance(mContext).submitActivityMcqAnswer(
                                reportBody, object : ApiResponseCallback<MCQResponseWrapper> {
                                    override fun onSuccess(
                                        response: MCQResponseWrapper,
                                        endpoint: String
                                    ) {
                                        continuation.resumeWith(
                                            kotlin.Result.success(
                                                ApiResult.Success(
                                                    request
                                                )
                                            )
                                        )
                                    }

                                    override fun onError(
                                        e: ApiNetworkException,
                                        endpoint: String
                                    ) {
                                        continuation.resumeWith(
                                            kotlin.Result.success(
                                                ApiResult.Error(
                                                    e
                                                )
                                            )
                                        )
                                    }
                                }
                            )
                        }
                        "Story" -> {
                            // The two trailing string arguments are fixed literals here and are
                            // not read from the stored request.
                            NetworkController.getInstance(mContext).submitStoryMcqAnswer(
                                reportBody,
                                object : ApiResponseCallback<MCQResponseWrapper> {
                                    override fun onSuccess(
                                        response: MCQResponseWrapper,
                                        endpoint: String
                                    ) {
                                        continuation.resumeWith(
                                            kotlin.Result.success(
                                                ApiResult.Success(
                                                    request
                                                )
                                            )
                                        )
                                    }

                                    override fun onError(
                                        e: ApiNetworkException,
                                        endpoint: String
                                    ) {
                                        continuation.resumeWith(
                                            kotlin.Result.success(
                                                ApiResult.Error(
                                                    e
                                                )
                                            )
                                        )
                                    }
                                },
                                "5.9.3.1", "android"
                            )
                        }
                        "News" -> {
                            // News answers go to the flash quiz endpoint, with the same fixed
                            // trailing arguments as the Story branch.
                            NetworkController.getInstance(mContext).submitFlashQuizMcqAnswer(
                                reportBody,
                                object : ApiResponseCallback<MCQResponseWrapper> {
                                    override fun onSuccess(
                                        response: MCQResponseWrapper,
                                        endpoint: String
                                    ) {
                                        continuation.resumeWith(
                                            kotlin.Result.success(
                                                ApiResult.Success(
                                                    request
                                                )
                                            )
                                        )
                                    }

                                    override fun onError(
                                        e: ApiNetworkException,
                                        endpoint: String
                                    ) {
                                        continuation.resumeWith(
                                            kotlin.Result.success(
                                                ApiResult.Error(
                                                    e
                                                )
                                            )
                                        )
                                    }
                                },
                                "5.9.3.1", "android"
                            )
                        }
                        else -> {
                            // Any other mcq_type is reported as an error rather than thrown. The
                            // row stays queued and is retried like a network failure until the
                            // attempt limit clears it.
                            continuation.resumeWith(
                                kotlin.Result.success(
                                    ApiResult.Error(
                                        IllegalArgumentException(
                                            "Invalid MCQ Type"
                                        )
                                    )
                                )
                            )
                        }
                    }
                }

                ApiRequestType.QUIZ_RESPONSE -> {
                    //Parse the stored body into valid data
                    val reportBody = requireNotNull(request.body?.let {
                        try {
                            // QuizDataPointRequest is parsed the same way, so a bad body becomes
                            // ApiResult.Error without any network call.
                            JsonUtils.mGson.fromJson(it, QuizDataPointRequest::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    })

                    NetworkController.getInstance(mContext).requestDataPoint(object :
                        ApiResponseCallback<DataPointResponse> {
                        override fun onSuccess(response: DataPointResponse, endpoint: String) {
                            continuation.resumeWith(
                                kotlin.Result.success(ApiResult.Success(request))
                            )
                        }

                        override fun onError(e: ApiNetworkException, endpoint: String) {
                            continuation.resumeWith(kotlin.Result.success(ApiResult.Error(e)))
                        }
                    }, reportBody)
                }

                ApiRequestType.UPDATE_STREAK -> {
                    val reportBody = requireNotNull(request.body?.let {
                        try {
                            // Only the success or error of the call decides whether the row is
                            // deleted; the content of the streaks response is not read.
                            JsonUtils.mGson.fromJson(it, AddStreaksRequest::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    })

                    NetworkController.getInstance(mContext).updateDailyStreaks(object :
                        ApiResponseCallback<StreaksUpdateResponseWrapper> {
                        override fun onSuccess(
                            response: StreaksUpdateResponseWrapper,
                            endpoint: String
                        ) {
                            continuation.resumeWith(kotlin.Result.success(ApiResult.Success(request)))
                        }

                        override fun onError(e: ApiNetworkException, endpoint: String) {
                            continuation.resumeWith(kotlin.Result.success(ApiResult.Error(e)))
                        }
                    }, reportBody)
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while preparing or starting a call, such as a failed
            // requireNotNull or cast. It resumes with ApiResult.Error so the deferred in doWork
            // still completes with a value.
            continuation.resumeWith(kotlin.Result.success(ApiResult.Error(e)))
        }
    }

    /**
     * WorkManager calls this when the work has to run in the foreground. It returns a notification
     * with a fixed id, posted on the channel created here.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // For Android Oreo and higher, create a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android keeps one channel per id, so repeating this on each call updates the
            // existing channel instead of adding another.
            val channel = NotificationChannel(
                "FreadomChannelId",
                "freadom",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "freadom"
            // The manager comes from an as? cast; if it is null, the channel is skipped and the
            // builder below still names the same channel id.
            notificationManager?.createNotificationChannel(channel)
        }

        // Create the foreground notification
        val notification = NotificationCompat.Builder(applicationContext, "FreadomChannelId")
            .setContentTitle("Freadom")
            .setContentText("Syncing data...")
            .setSmallIcon(R.drawable.freadom_book_logo)
            .build()

        // NOTIFICATION_ID is constant, so each foreground run of this worker reuses the same
        // notification slot instead of stacking new notifications.
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    init {
        // Runs after the property initializers above. db is lazy and captures the constructor
        // parameter directly, so it does not depend on this assignment.
        mContext = context
    }

    companion object {
        const val NOTIFICATION_ID = 1001
    }
}
