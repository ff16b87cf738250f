/*
 * Downloads one piece of content for offline reading as a WorkManager coroutine worker, then
 * records it in the local database. The content type arrives as JSON in the input data, and the
 * worker reads the ids that type needs. doWork starts two collectors, one for content
 * download-state events and one for the per-URL file progress map. It then awaits a Deferred from
 * the matching download method and maps its outcome to a WorkManager Result. Callback-style
 * NetworkController requests are turned into suspend functions through suspendCoroutine. The state
 * map, the progress flow and the per-URL channel map are mutable state shared by the worker and
 * its helper classes.
 */
package com.application.freadom.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.offlineReading.CacheFile
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivityPack
import com.application.freadom.controller.database.entity.offlineReading.OfflineChildAssignment
import com.application.freadom.controller.database.entity.offlineReading.OfflineGpUnit
import com.application.freadom.controller.database.entity.offlineReading.OfflineTeacherAssignment
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.response.assignment.AssignmentTask
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.modals.util.ContentDownloadState
import com.application.freadom.modals.util.FileDownloadProgress
import com.application.freadom.modals.util.Result as DownloadResult
import com.application.freadom.repository.UserType
import com.application.freadom.utils.JsonUtils
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes the worker-specific arguments only from inputData; every required id is read through a
 * companion-object key and checked before use.
 */
class OfflineContentDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    /**
     * Built by invoking DatabaseProvider(context) on first access only, so a run that fails at
     * content-type decoding never builds the database.
     */
    val db: AppDatabase by lazy {
        DatabaseProvider(context)()
    }
    /**
     * Kept for NetworkController lookups and the notification service in getForegroundInfo.
     */
    val mContext: Context = context
    /**
     * Keyed by content id; in this class only downloadQuiz writes to it, setting Initialized
     * before the quiz task starts.
     */
    val contentDownloadState = mutableMapOf<String, ContentDownloadState>()

    /**
     * With default capacity, emit suspends until every subscriber has taken the event, and the
     * event is dropped when nobody is subscribed.
     */
    val downloadStateEventFlow = MutableSharedFlow<ContentDownloadState>()
    /**
     * File URL to latest download state, regrouped per content into the download state events.
     */
    val _downloadsProgress = MutableStateFlow<Map<String, FileDownloadProgress>>(emptyMap())
    /**
     * One channel per file URL, created by downloadFileWithProgress and closed by the File branch
     * of doWork once the download resolves.
     */
    val fileDownloadChannels = mutableMapOf<String, Channel<FileDownloadProgress>>()

    /**
     * Every path returns a WorkManager Result instead of throwing, and all paths after the content
     * type is decoded pass through the finally block that stops both collectors.
     */
    override suspend fun doWork(): Result {
        // The flow has no replay, so events emitted before this collector subscribes are dropped.
        // The overall progress over all contents is published as work progress under PROGRESS.
        val collectorScope = MainScope()
        // The state collector receives the worker and its own coroutine scope, so it can launch
        // further work that ends when collectorScope is cancelled.
        collectorScope.launch(Dispatchers.Default) {
            downloadStateEventFlow.collect(ContentDownloadStateCollector(this@OfflineContentDownloadWorker, this))
        }
        collectorScope.launch(Dispatchers.Default) {
            // Receives every new snapshot of the URL-to-progress map; a snapshot equal to the
            // previous one is not re-delivered by a StateFlow.
            _downloadsProgress.collect(FileDownloadProgressMapCollector(this@OfflineContentDownloadWorker))
        }
        // A missing key or JSON that Gson cannot parse both yield null, and that case cancels the
        // collectors itself because the try/finally below has not been entered yet.
        val contentType = inputData.getString(CONTENT_TYPE)?.let { json ->
            try {
                JsonUtils.mGson.fromJson(json, OfflineContentType::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: return Result.failure().also { collectorScope.cancel() }

        // requireNotNull throws IllegalArgumentException for any missing id, and that exception,
        // like any other Exception raised in the branches, becomes Result.failure() here.
        return try {
            when (contentType) {
                OfflineContentType.Story -> {
                    val storyId = requireNotNull(inputData.getString(STORY_ID))
                    val childId = requireNotNull(inputData.getString(CHILD_ID))
                    // The value under GRADE_ID is passed as the third argument of downloadStory.
                    val gradleId = requireNotNull(inputData.getString(GRADE_ID))

                    // The Deferred carries a kotlin.Result<Unit>, so only its success flag decides
                    // the work outcome; the error itself is not reported.
                    downloadStory(storyId, childId, gradleId).await().run {
                        if (isSuccess) Result.success()
                        else {
                            Result.failure()
                        }
                    }
                }

                OfflineContentType.NewsFread -> {
                    val childId = requireNotNull(inputData.getString(CHILD_ID))
                    val newsFreadId = requireNotNull(inputData.getString(NEWS_FREAD_ID))

                    downloadNewsFread(newsFreadId, childId).await().run {
                        if (isSuccess) Result.success()
                        else {
                            Result.failure()
                        }
                    }
                }

                OfflineContentType.Activity -> {
                    val childId = requireNotNull(inputData.getString(CHILD_ID))
                    val activityId = requireNotNull(inputData.getString(ACTIVITY_ID))
                    downloadActivity(activityId, childId).await().run {
                        if (isSuccess) Result.success()
                        else {
                            Result.failure()
                        }
                    }
                }

                OfflineContentType.ActivityPack -> {
                    val childId = requireNotNull(inputData.getString(CHILD_ID))
                    val activityPackId = requireNotNull(inputData.getString(ACTIVITY_PACK_ID))

                    // Use the locally stored pack if present, otherwise fetch it from the server
                    val activityPack = db.activityPackDao.getActivityPackByID(activityPackId)
                        ?: requestActivityPack(activityPackId).getOrNull()
                        ?: return Result.failure()

                    // Activities are handled one after another; a failure in one activity does not
                    // stop the loop, it only keeps that activity out of the offline table.
                    activityPack.activities.forEach(fun(activity: ActivityDetail) {
                        // An MCQ fetch that throws leaves questionList null, which later blocks
                        // storing this activity while its media still gets downloaded and cached.
                        val questionList = try {
                            downloadActivityMcq(activity.id)
                        } catch (e: Exception) {
                            null
                        }
                        // Media URLs from all sections are flattened and already-cached URLs are
                        // dropped; for example, sections holding two and one media, with one URL
                        // cached, leave two URLs, each paired with its Deferred.
                        val downloadsList =
                            (activity.sectionDataSet ?: emptyList()).flatMap { it.media.map { it.mediaUrl } }
                                .filter { !db.offlineFilesDao.isFileCacheAvailable(it!!) }
                                .map { it to downloadFile(it!!) }
                        // Awaited in list order, keeping each URL paired with its own result.
                        val response = downloadsList.map {
                            it.first to it.second.await()
                        }
                        // Each file that succeeded is cached even if others failed, so a later run
                        // finds it at the isFileCacheAvailable filter and does not fetch it again.
                        response.forEach {
                            it.second.getOrNull()?.let { file ->
                                db.offlineFilesDao.insertCacheFile(
                                    CacheFile(
                                        fileUrl = it.first!!, fileAbsolutePath = file.absolutePath
                                    )
                                )
                            }
                        }
                        // An activity with no media passes the all-success check, because all on
                        // an empty list is true, and is stored once its MCQ list has been fetched.
                        if (response.all { it.second.isSuccess } && questionList != null) {
                            db.offlineReadingDao.insertActivity(
                                OfflineActivity(
                                    id = activity.id,
                                    activityName = activity.name ?: "",
                                    activityDetail = activity,
                                    mcq = questionList,
                                    createdAt = System.currentTimeMillis().toString(),
                                    isFromActivityPack = true,
                                    childId = childId
                                )
                            )
                        }
                    })
                    // The pack row is inserted whatever happened to its activities, so this branch
                    // ends in success even when some activities were not stored.
                    activityPack.let {
                        db.offlineReadingDao.insertActivityPack(
                            OfflineActivityPack(
                                id = it.id,
                                activityPackName = it.name,
                                activityPackDetail = it,
                                createdAt = System.currentTimeMillis().toString(),
                                childId = childId
                            )
                        )
                    }
                    Result.success()
                }

                OfflineContentType.Quiz -> {
                    val childId = requireNotNull(inputData.getString(CHILD_ID))
                    val quizId = requireNotNull(inputData.getString(QUIZ_ID))
                    downloadQuiz(quizId, childId).await().run {
                        if (isSuccess) Result.success()
                        else {
                            Result.failure()
                        }
                    }
                }

                OfflineContentType.GpUnit -> {
                    val childId = requireNotNull(inputData.getString(CHILD_ID))
                    val gpUnitId = requireNotNull(inputData.getString(GP_UNIT_ID))
                    val gradeId = requireNotNull(inputData.getString(GRADE_ID))
                    // This method returns the project's own Result type rather than kotlin.Result,
                    // so the outcome is chosen by matching its Error and Success subclasses.
                    downloadGpUnit(gpUnitId, childId, gradeId).await().run {
                        when (this) {
                            is DownloadResult.Error -> Result.failure()
                            is DownloadResult.Success -> Result.success()
                        }
                    }
                }

                OfflineContentType.Assignment -> {
                    val childId = requireNotNull(inputData.getString(CHILD_ID))
                    val assignmentId = requireNotNull(inputData.getString(ASSIGNMENT_ID))
                    val gradeId = requireNotNull(inputData.getString(GRADE_ID))
                    // A missing key or unparsable JSON both end in the IllegalArgumentException
                    // below, which the outer catch turns into failure.
                    val userType = inputData.getString(ASSIGNMENT_USER_TYPE).let { json ->
                        json?.let {
                            try {
                                JsonUtils.mGson.fromJson(
                                    json, UserType::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                        ?: throw java.lang.IllegalArgumentException("Required value was null.")
                    when (userType) {
                        UserType.PARENT -> {
                            // A parent assignment can be downloaded only when it is already in the
                            // local database; when it is not, no network fetch is tried.
                            val assignment =
                                db.childAssignmentsDao.getChildAssignment(childId, assignmentId)
                            if (assignment == null) {
                                Result.failure()
                            } else {
                                // Each task is awaited before the next one starts, so tasks
                                // download one at a time in their list order.
                                val downloadsList =
                                    assignment.tasks.map { task: AssignmentTask ->
                                        downloadAssignmentTask(task, childId, gradeId).await()
                                    }

                                // The assignment is stored only when every task succeeded; tasks
                                // that finished keep whatever they saved themselves.
                                if (downloadsList.all { it.isSuccess }) {
                                    db.offlineReadingDao.insertChildAssignment(
                                        OfflineChildAssignment(
                                            id = assignment.id,
                                            assignmentName = assignment.assignment.name,
                                            assignment = assignment,
                                            createdAt = System.currentTimeMillis().toString(),
                                            childId = childId
                                        )
                                    )
                                    Result.success()
                                } else {
                                    Result.failure()
                                }
                            }
                        }

                        UserType.TEACHER -> {
                            val assignment =
                                db.teacherAssignmentsDao.getTeacherAssignment(childId, assignmentId)
                            if (assignment == null) {
                                Result.failure()
                            } else {
                                val downloadsList =
                                    assignment.tasks.map { task: AssignmentTask ->
                                        downloadAssignmentTask(task, childId, gradeId).await()
                                    }

                                if (downloadsList.all { it.isSuccess }) {
                                    db.offlineReadingDao.insertTeacherAssignment(
                                        OfflineTeacherAssignment(
                                            id = assignment.id,
                                            assignmentName = assignment.name,
                                            assignment = assignment,
                                            createdAt = System.currentTimeMillis().toString(),
                                            childId = childId
                                        )
                                    )
                                    Result.success()
                                } else {
                                    Result.failure()
                                }
                            }
                        }
                    }
                }

                OfflineContentType.File -> {
                    val fileUrl = requireNotNull(inputData.getString(FILE_URL))
                    // On a cache hit the stored path is returned under OUTPUT_FILE_PATH and
                    // nothing is downloaded.
                    db.offlineFilesDao.getCacheFileByUrl(fileUrl)?.let {
                        Result.success(workDataOf(OUTPUT_FILE_PATH to it.fileAbsolutePath))
                    } ?: run {
                        // downloadFileWithProgress creates the URL's channel before returning, so
                        // the coroutine launched here finds it and copies each progress value into
                        // the shared map until the channel is closed below.
                        downloadFileWithProgress(fileUrl).also {
                            MainScope().launch(Dispatchers.IO) {
                                fileDownloadChannels[fileUrl]?.consumeAsFlow()?.collect {
                                    // Adding a pair to the map builds a new map, and assigning it
                                    // gives the state flow a new value to emit.
                                    _downloadsProgress.value += (fileUrl to it)
                                }
                            }
                        }.await().run {
                            when (this) {
                                is DownloadResult.Error -> {
                                    // Closing the channel ends the consumeAsFlow collection
                                    // started above.
                                    fileDownloadChannels[fileUrl]?.close()
                                    Result.failure()
                                }

                                is DownloadResult.Success -> {
                                    fileDownloadChannels[fileUrl]?.close()
                                    val filePath = data.absolutePath
                                    // Recording the URL with its path lets the next File request
                                    // for the same URL take the cache path above.
                                    db.offlineFilesDao.insertCacheFile(
                                        CacheFile(
                                            fileUrl, fileAbsolutePath = filePath
                                        )
                                    )
                                    Result.success(workDataOf(OUTPUT_FILE_PATH to data.absolutePath))
                                }
                            }
                        }
                    }
                }

            }
        } catch (e: Exception) {
            Result.failure()
        } finally {
            collectorScope.cancel()
        }
    }

    /**
     * Emits Initialized before starting, so the state collector sees the content before any later
     * events; the returned Deferred runs in a new IO scope that the worker does not own.
     */
    suspend fun downloadStory(
        storyId: String, childId: String, gradeId: String
    ): Deferred<kotlin.Result<Unit>> {
        downloadStateEventFlow.emit(ContentDownloadState.Initialized(storyId))
        return CoroutineScope(Dispatchers.IO).async {
            // Receives the grade id as its second argument and the child id as its third.
            downloadStoryWork(storyId, gradeId, childId)
        }
    }

    suspend fun downloadNewsFread(
        newsFreadId: String, childId: String
    ): Deferred<kotlin.Result<Unit>> {
        downloadStateEventFlow.emit(ContentDownloadState.Initialized(newsFreadId))
        return CoroutineScope(Dispatchers.IO).async {
            downloadNewsFreadTask(childId, newsFreadId)
        }
    }

    suspend fun downloadQuiz(quizId: String, childId: String): Deferred<kotlin.Result<Unit>> {
        downloadStateEventFlow.emit(ContentDownloadState.Initialized(quizId))
        // Unlike the other content methods, this one also records the Initialized state in
        // contentDownloadState.
        contentDownloadState[quizId] = ContentDownloadState.Initialized(quizId)
        return CoroutineScope(Dispatchers.IO).async {
            downloadQuizTask(childId, quizId)
        }
    }

    suspend fun downloadActivity(
        activityId: String, childId: String
    ): Deferred<kotlin.Result<Unit>> {
        downloadStateEventFlow.emit(ContentDownloadState.Initialized(activityId))
        return CoroutineScope(Dispatchers.IO).async {
            // The helper is built with the worker so it can use the worker's database, requests
            // and flows, and is then invoked as a function.
            DownloadActivityCoroutine(this@OfflineContentDownloadWorker, activityId, childId)()
        }
    }

    /**
     * Fetches the unit, starts a download for each task whose content type is known, awaits them
     * all, and stores the unit only when all succeeded.
     */
    private fun downloadGpUnit(
        unitId: String, childId: String, gradleId: String
    ): Deferred<DownloadResult<Unit>> {
        return CoroutineScope(Dispatchers.Default).async {
            // Both a failed request and a successful response with no unit end here as an Error.
            val unit = requestGpUnit(unitId).getOrNull() ?: return@async DownloadResult.Error(
                RuntimeException("Couldn't get the gp unit")
            )

            // Tasks with an unrecognised content type map to null and are filtered out; for
            // example, tasks of types activity, video and quiz start two downloads, and the video
            // task is never checked.
            val downloadedTasks = unit.tasks.map {
                when (it.content_type) {
                    "activity" -> downloadActivity(it.content_id, childId)
                    "news" -> downloadNewsFread(it.content_id, childId)
                    "quiz" -> downloadQuiz(it.content_id, childId)
                    "story" -> downloadStory(it.content_id, childId, gradleId)
                    else -> null
                }
            }.filterNotNull()

            // Awaited in list order; a unit whose tasks are all skipped or empty passes the check
            // below and is stored.
            val downloadResponses = downloadedTasks.map { it.await() }

            if (!downloadResponses.all { it.isSuccess }) return@async DownloadResult.Error(
                RuntimeException("Couldn't download all the tasks")
            )

            // The unit id is stored as both the id and the unit name.
            db.offlineReadingDao.insertGpUnit(
                OfflineGpUnit(
                    id = unitId,
                    unitName = unitId,
                    unitsTasks = unit,
                    createdAt = System.currentTimeMillis().toString(),
                    childId = childId
                )
            )
            return@async DownloadResult.Success(Unit)
        }
    }

    /**
     * Returns the Deferred created by the downloadAssignmentTaskAsync extension called on a
     * coroutineScope tied to this call.
     */
    private suspend fun downloadAssignmentTask(
        task: AssignmentTask, childId: String, gradleId: String
    ): Deferred<kotlin.Result<Unit>> = coroutineScope {
        this.downloadAssignmentTaskAsync(task, this@OfflineContentDownloadWorker, childId, gradleId)
    }

    /**
     * Suspends until the callback resumes the continuation; the callback must resume it exactly
     * once, because a second resume throws IllegalStateException.
     */
    private suspend fun downloadStoryMcq(storyId: String): QuestionListResponse = suspendCoroutine {
        NetworkController.getInstance(mContext).getStoryQuestionList(storyId, StoryMcqCallback(it))
    }

    suspend fun downloadNewsFreadMcq(newsFreadId: String): QuestionListResponse = suspendCoroutine {
        NetworkController.getInstance(mContext)
            .getFlashQuizQuestionList(newsFreadId, NewsFreadMcqCallback(it))
    }

    suspend fun downloadActivityMcq(activityId: String): QuestionListResponse = suspendCoroutine {
        NetworkController.getInstance(mContext)
            .getActivityQuestionList(activityId, DownloadActivityMcqCallback(it))
    }

    /**
     * Callers receive the list the callback resumes with, or the exception it resumes with is
     * thrown at the call site.
     */
    suspend fun downloadQuizGameDataList(quizId: String): List<QuizGameData> = suspendCoroutine {
        NetworkController.getInstance(mContext)
            .requestQuizGameLink(QuizGameDataListCallback(it), quizId, "5.9.3.1", "android")
    }

    /**
     * Wraps the worker-level helper in coroutineScope and returns its Deferred; used by the
     * ActivityPack branch for each uncached media URL.
     */
    suspend fun downloadFile(
        url: String
    ): Deferred<kotlin.Result<File>> = coroutineScope {
        downloadFileAsync(url, this@OfflineContentDownloadWorker)
    }

    /**
     * Marks the URL as Connecting in the progress map before the transfer starts, so the progress
     * collector sees it, with its content id, before any bytes arrive.
     */
    suspend fun downloadFileWithDownloadProgress(
        url: String, contentId: String
    ): Deferred<DownloadResult<File>> {
        val connecting = FileDownloadProgress.Connecting(url, contentId)
        // update applies the change atomically, so concurrent additions from several downloads are
        // not lost.
        _downloadsProgress.update {
            it + (url to connecting)
        }
        return CoroutineScope(Dispatchers.IO).async {
            downloadFileWithDownloadProgressTask(url, contentId)
        }
    }

    /**
     * A conflated channel keeps only the newest progress value, so a slow reader skips
     * intermediate updates; any earlier channel for the same URL is replaced.
     */
    private suspend fun downloadFileWithProgress(
        url: String
    ): Deferred<DownloadResult<File>> {
        fileDownloadChannels[url] = Channel(Channel.CONFLATED)
        return CoroutineScope(Dispatchers.IO).async {
            downloadFileWithProgressTask(url)
        }
    }

    /**
     * A successful result may still hold null, and each caller has to handle that case.
     */
    suspend fun requestStoryDetail(storyId: String, gradeId: String): kotlin.Result<StoryDetail?> =
        suspendCoroutine {
            NetworkController.getInstance(mContext)
                .requestStoryDetail(StoryDetailCallback(it), storyId, gradeId)
        }

    suspend fun requestNewsFread(newsId: String): kotlin.Result<NewsFreadDetail?> = suspendCoroutine {
        NetworkController.getInstance(mContext)
            .requestNewsFreadDetail(
                newsId,
                NewsFreadCallback(it)
            )
    }

    suspend fun requestActivityDetail(activityId: String): kotlin.Result<ActivityDetail?> =
        suspendCoroutine {
            NetworkController.getInstance(mContext)
                .requestActivityDetail(activityId, ActivityDetailCallback(it))
        }

    /**
     * The ActivityPack branch turns both a failed result and a null pack into Result.failure().
     */
    private suspend fun requestActivityPack(activityPackId: String): kotlin.Result<ActivityPack?> =
        suspendCoroutine {
            NetworkController.getInstance(mContext)
                .requestActivityPackDetail(activityPackId, ActivityPackCallback(it))
        }

    suspend fun requestQuiz(quizId: String): kotlin.Result<QuizGameListData?> = suspendCoroutine {
        NetworkController.getInstance(mContext)
            .requestQuizDetailsLink(
                QuizCallback(it),
                quizId
            )
    }

    /**
     * Used only by downloadGpUnit, where a failure or a null result becomes a download Error.
     */
    private suspend fun requestGpUnit(unitId: String): kotlin.Result<FreadomFutureUnitTasksResult?> =
        suspendCoroutine {
            NetworkController.getInstance(mContext)
                .fetchGuidedPathUnitTasks(GpUnitCallback(it), unitId, "5.9.3.1", "android")
        }

    /// Allows worker to set the work as foreground service
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The cast is safe-called, so a missing notification service skips channel creation
        // instead of crashing.
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // NotificationChannel exists only from API 26, and recreating a channel with an existing
        // id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "FreadomChannelId", "freadom", NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "freadom"
            }
            notificationManager?.createNotificationChannel(channel)
        }

        // Uses the same channel id that is registered above; on API levels below 26 the channel id
        // is ignored.
        val notification = NotificationCompat.Builder(applicationContext, "FreadomChannelId")
            .setContentTitle("Freadom")
            .setContentText("Downloading Content...")
            .setSmallIcon(R.drawable.freadom_book_logo).build()

        // A fixed id means every run of this worker shows its foreground notification under the
        // same entry.
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    /**
     * Keys for this worker's input and output data; the value under CONTENT_TYPE and
     * ASSIGNMENT_USER_TYPE must be JSON that Gson can parse into the matching type.
     */
    companion object {
        const val GRADE_ID = "grade_id"
        const val CHILD_ID = "child_id"
        const val CONTENT_TYPE = "Content-Type"
        const val CONTENT_ID = "Content-Id"
        const val STORY_ID = "story_id"
        const val NEWS_FREAD_ID = "news_fread_id"
        const val QUIZ_ID = "quiz_id"
        const val ACTIVITY_ID = "activity_id"
        const val ACTIVITY_PACK_ID = "activity_pack_id"
        const val GP_UNIT_ID = "gp_unit_id"
        const val FILE_URL = "file_url"
        const val ASSIGNMENT_USER_TYPE = "assignment_user_type"
        const val ASSIGNMENT_ID = "assignment_id"
        const val PROGRESS = "progress"
        /**
         * Output key for the absolute path of a downloaded or already-cached file, set only by the
         * File branch.
         */
        const val OUTPUT_FILE_PATH = "outputFilePath"

        const val FILE_SUBDIR = "offline_reading"
        const val NOTIFICATION_ID = 1001
    }

    /**
     * The last overall progress published, each content taking an equal share of 100.
     */
    var mProgress: Int = 0

}
