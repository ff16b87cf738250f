/*
 * Keeps content available offline for a child by saving its details in the local database and
 * queuing background download jobs through WorkManager, then reports download status back to
 * callers. Each download method writes the content row first, then enqueues a one-time worker
 * carrying a shared tag and a per-content tag, and returns LiveData for that job's unique work
 * name. The constructor watches every job with the shared tag and turns its per-content tag into
 * entries in inProgressDownloadWorkers. isContentDownloadInProgress joins that list with a
 * database row to give one status per item. Pending API calls are stored and then flushed by a
 * single network-bound sync job.
 */
package com.application.freadom.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.asStoryDetailLocal
import com.application.freadom.controller.database.entity.assignment.Assignment
import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnit
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.newsfread.NewsFreadDetailLocal
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory
import com.application.freadom.controller.database.entity.quizGame.QuizGameDetail
import com.application.freadom.extensions.stringify
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.ContentDownloadWorkerData
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.workers.OfflineApiSyncWorker
import com.application.freadom.workers.OfflineContentDownloadWorker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class OfflineContentRepository constructor(val application: Application) : BaseRepository() {

    private var isApiSyncWorkerInitialized = false

    /**
     * Latest snapshot of the download jobs tagged offline_content_download, reduced to content
     * type, id, state and progress. It starts empty and is replaced as a whole on each WorkManager
     * update, so a reader gets the full list rather than changes.
     */
    internal val inProgressDownloadWorkers = MutableStateFlow<List<ContentDownloadWorkerData>>(emptyList())

    /**
     * Fills the context, database and disposable fields inherited from BaseRepository before any
     * method here runs, since every DAO call below goes through appDatabase.
     */
    init {
        context = application.applicationContext
        appDatabase = AppDatabase.getInstance(application.applicationContext)
        networkDisposable = CompositeDisposable()


        // Collects on the IO dispatcher while MainScope stays active. Each emission is the full
        // list of WorkInfo for the shared download tag, including finished jobs that WorkManager
        // still keeps.
        MainScope().launch(Dispatchers.IO) {
            WorkManager.getInstance(application.applicationContext)
            WorkManager.getInstance(application.applicationContext)
                .getWorkInfosByTagFlow("offline_content_download").collect { workInfos ->
                    inProgressDownloadWorkers.emit(workInfos.mapNotNull { workInfo ->
                        val uniqueTag =
                            workInfo.tags.firstOrNull { it.startsWith("download") }
                        // The shared tag offline_content_download does not start with download, so
                        // this match picks the per-content tag made by generateWorkerUniqueTag.
                        // Jobs from downloadFile carry no such tag and drop out here.
                        return@mapNotNull if (uniqueTag != null) {
                            val parsedUniqueDetail = parseWorkerUniqueTag(uniqueTag)

                            // A tag whose type part cannot be parsed is dropped from the list
                            // rather than reported.
                            if (parsedUniqueDetail == null) {
                                null
                            } else {
                                // Progress is read from the key progress and is 0 until the worker
                                // publishes a value, so a job that is only queued reports 0.
                                ContentDownloadWorkerData(
                                    parsedUniqueDetail.first,
                                    parsedUniqueDetail.second,
                                    workInfo.state,
                                    workInfo.progress.getInt("progress", 0)
                                )
                            }
                        } else {
                            null
                        }
                    })
                }
        }
    }

    fun enqueueApiRequest(apiRequest: ApiRequest) {
        // The request row is written before the job is enqueued, so it is already stored when a
        // sync job starts.
        appDatabase.apiRequestDao.insert(apiRequest)

        // The sync job waits until the device has a connected network.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val offlineApiSyncWorker: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<OfflineApiSyncWorker>()
                .addTag("offline_api_sync")
                .setConstraints(constraints)
                .build()

        // KEEP leaves an unfinished job under this name in place and drops the new request, so at
        // most one unfinished sync job exists however often this is called.
        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_api_sync",
            ExistingWorkPolicy.KEEP,
            offlineApiSyncWorker
        )
    }

    /**
     * Gives one status for an item, recomputed whenever either the local row or the job list
     * changes. A stored row wins: once it exists the state is DOWNLOADED whatever the jobs say.
     * Jobs are matched by content type and id only; childId is used just for the row lookup.
     */
    fun isContentDownloadInProgress(
        contentType: OfflineContentType,
        contentId: String,
        childId: String
    ): Flow<ContentDownloadState> {
        // Content types without a local table use a flow that never emits
        val localFlow: Flow<Any?> = when (contentType) {
            OfflineContentType.File -> {
                flow { }
            }
            OfflineContentType.Story -> {
                appDatabase.offlineReadingDao.observeStoryById(contentId, childId)
            }
            OfflineContentType.NewsFread -> {
                appDatabase.offlineReadingDao.observeNewsFreadById(contentId, childId)
            }
            OfflineContentType.Activity -> {
                appDatabase.offlineReadingDao.observeActivityById(contentId, childId)
            }
            OfflineContentType.ActivityPack -> {
                flow { }
            }
            OfflineContentType.Quiz -> {
                appDatabase.offlineReadingDao.observeQuizById(contentId, childId)
            }
            OfflineContentType.GpUnit -> {
                appDatabase.offlineReadingDao.observeGpUnitById(contentId, childId)
            }
            OfflineContentType.Assignment -> {
                flow { }
            }
        }

        // combine waits for a first value from both sources, so for the types given an empty flow
        // above the returned flow emits no state at all.
        return localFlow.combine(inProgressDownloadWorkers) { localStoredContent, inProgressWorkers ->

            return@combine if (localStoredContent == null) {
                // Only the first job in the list for this type and id is checked, so an older
                // finished job WorkManager still holds for the same content can be the one used.
                val contentInProgressWorker = inProgressWorkers.firstOrNull {
                    it.contentType == contentType && it.contentId == contentId
                }

                // Blocked, enqueued and running jobs count as in progress; succeeded, failed or
                // cancelled jobs fall through to NOT_DOWNLOADED. Example: a RUNNING Story job with
                // progress 40 and no story row gives DOWNLOADING(40); once it succeeds but before
                // the row appears, the result is NOT_DOWNLOADED.
                if (contentInProgressWorker != null && (contentInProgressWorker.state == WorkInfo.State.BLOCKED
                            || contentInProgressWorker.state == WorkInfo.State.RUNNING
                            || contentInProgressWorker.state == WorkInfo.State.ENQUEUED)
                ) {
                    ContentDownloadState.DOWNLOADING(contentInProgressWorker.progress)
                } else {
                    ContentDownloadState.NOT_DOWNLOADED
                }
            } else {
                ContentDownloadState.DOWNLOADED
            }
        }
    }

    fun observeOfflineStories(childId: String, query: String?): Flow<List<OfflineStory>> {
        // Returns the DAO's flow for the child as it is, without further filtering here.
        return appDatabase.offlineReadingDao.observeOfflineStories(childId)
    }

    fun observeOfflineNewsFreads(childId: String, query: String?): Flow<List<OfflineNewsFread>> {
        return appDatabase.offlineReadingDao.observeOfflineNewsFreads(childId)
    }

    fun observeOfflineActivities(childId: String, query: String?): Flow<List<OfflineActivity>> {
        return appDatabase.offlineReadingDao.observeOfflineActivities(childId)
    }

    fun observeOfflineQuiz(childId: String, query: String?): Flow<List<OfflineQuiz>> {
        // Reads quiz items through the DAO method observeOfflineNewsQuiz.
        return appDatabase.offlineReadingDao.observeOfflineNewsQuiz(childId)
    }

    fun isFileCacheAvailable(fileUrl: String) : Boolean{
        // A direct DAO call, so the answer is computed on the calling thread.
        return appDatabase.offlineFilesDao.isFileCacheAvailable(fileUrl)
    }

    // Tag format: download_<contentType>_<contentId>
    fun parseWorkerUniqueTag(tag: String): Pair<OfflineContentType, String>? {
        // limit = 3 keeps underscores inside the id: download_Story_ab_cd splits into download,
        // Story and ab_cd. None of the eight content type names has an underscore, so the type is
        // always the middle part.
        val workerTagSplits =  tag.split("_", limit = 3)

        if(workerTagSplits.size == 3 && workerTagSplits[0] == "download"){
            // If Gson throws or returns null for the type text, the whole tag yields null.
            val offlineContentType = try {
               JsonUtils.mGson.fromJson(workerTagSplits[1], OfflineContentType::class.java)
            } catch(e: Exception) { null }

            val contentId = workerTagSplits[2]

            return if(offlineContentType != null){
                Pair(offlineContentType, contentId)
            } else {
                null
            }
        }

        return null
    }

    /**
     * Builds the tag that parseWorkerUniqueTag reads back: Story with id 42 gives
     * download_Story_42. It must keep the download prefix for the constructor's filter to find the
     * job.
     */
    fun generateWorkerUniqueTag(contentType: OfflineContentType, contentId: String) : String{
        return "download_${contentType.name}_$contentId"
    }

    /**
     * Turns the unique-work list into single WorkInfo values for callers. Each call builds a new
     * mediator that forwards the first element whenever the source list changes.
     */
    private fun LiveData<List<WorkInfo>>.firstWorkInfo(): LiveData<WorkInfo> {
        val result = MediatorLiveData<WorkInfo>()
        result.addSource(this) { infos -> infos.firstOrNull()?.let { result.value = it } }
        return result
    }



    fun downloadStory(
        childId: String,
        storyDetail: StoryDetail,
        gradeId: String
    ): LiveData<WorkInfo> {
        // The story detail is saved with the child id on the calling thread before the job is
        // queued, so the row exists even if the download later fails.
        appDatabase.storyLocalDao.saveStoryDetailLocal(storyDetail.asStoryDetailLocal(childId))

        // The shared tag lets the constructor's observer see this job; the per-content tag carries
        // the type and id it reports.
        val workerRequestBuilder = OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
            .addTag("offline_content_download")
            .addTag(generateWorkerUniqueTag(OfflineContentType.Story, storyDetail.storyId))

        // The worker gets these keys, with Content-Type holding the stringified enum. If the app's
        // expedited quota is used up, the job runs as normal work instead of failing.
        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.Story.stringify(),
                "story_id" to storyDetail.storyId,
                "child_id" to childId,
                "grade_id" to gradeId
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val offlineStoryDownloadWorker = workerRequestBuilder.build()


        // The unique name is per story but differs from the tag. APPEND_OR_REPLACE queues a repeat
        // request behind an unfinished one for the same story, and starts a fresh chain if the
        // earlier work failed or was cancelled.
        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_content_download_story_${storyDetail.storyId}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            offlineStoryDownloadWorker
        )

        // This mapping emits only when at least one WorkInfo exists for the unique name; empty
        // lists are skipped.
        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_content_download_story_${storyDetail.storyId}")
            .firstWorkInfo()
    }

    /**
     * Follows the same steps as downloadStory for a news item: save the detail with the child id,
     * tag and enqueue, then return the first WorkInfo. No grade id is sent to the worker.
     */
    fun downloadNewsFread(
        childId: String,
        newsFreadDetail: NewsFreadDetail
    ): LiveData<WorkInfo> {
        appDatabase.newsFreadDao.saveNewsFreadDetail(NewsFreadDetailLocal(
            childId,
            newsFreadDetail.id,
            newsFreadDetail
        ))

        val offlineNewsFreadDownloadWorkerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")
                .addTag(generateWorkerUniqueTag(OfflineContentType.NewsFread, newsFreadDetail.id))

        offlineNewsFreadDownloadWorkerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.NewsFread.stringify(),
                "news_fread_id" to newsFreadDetail.id,
                "child_id" to childId,
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val offlineNewsFreadDownloadWorker = offlineNewsFreadDownloadWorkerRequestBuilder.build()


        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_news_download_${newsFreadDetail.id}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            offlineNewsFreadDownloadWorker
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_news_download_${newsFreadDetail.id}")
            .firstWorkInfo()
    }

    /**
     * The activity is saved without the child id; only the worker input carries childId.
     */
    fun downloadActivity(
        childId: String,
          activityDetail: ActivityDetail
    ): LiveData<WorkInfo> {
        appDatabase.activityDao.saveActivity(activityDetail)

        val workerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")
                .addTag(generateWorkerUniqueTag(OfflineContentType.Activity, activityDetail.id))

        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.Activity.stringify(),
                "activity_id" to activityDetail.id,
                "child_id" to childId,
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val workRequest = workerRequestBuilder.build()


        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_activity_download_${activityDetail.id}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_activity_download_${activityDetail.id}")
            .firstWorkInfo()
    }

    fun downloadQuiz(
        childId: String,
        quizGameData: QuizGameListData
    ): LiveData<WorkInfo> {
        // The quiz row is built from the quiz id, its list data and the child id before the job is
        // queued.
        appDatabase.quizGameDao.saveQuizGameData(QuizGameDetail(
            quizGameData.id,
            quizGameData,
            childId
        ))

        val workerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")
                .addTag(generateWorkerUniqueTag(OfflineContentType.Quiz, quizGameData.id))

        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.Quiz.stringify(),
                "quiz_id" to quizGameData.id,
                "child_id" to childId,
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val workRequest = workerRequestBuilder.build()


        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_quiz_download_${quizGameData.id}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_quiz_download_${quizGameData.id}")
            .firstWorkInfo()
    }

    /**
     * Activity packs have no local row observed by isContentDownloadInProgress, so status there
     * never emits for them; this returned LiveData is the way to follow the job.
     */
    fun downloadActivityPack(
        childId: String,
        activityPack: ActivityPack
    ): LiveData<WorkInfo> {

        appDatabase.activityPackDao.saveActivityPack(activityPack)

        val workerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")
                .addTag(generateWorkerUniqueTag(OfflineContentType.ActivityPack, activityPack.id))

        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.ActivityPack.stringify(),
                "activity_pack_id" to activityPack.id,
                "child_id" to childId,
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val workRequest = workerRequestBuilder.build()


        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_activity_pack_download_${activityPack.id}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_activity_pack_download_${activityPack.id}")
            .firstWorkInfo()
    }

    /**
     * Stores the unit response with the child id before queuing. The other overload uses the same
     * unique name, so calls to either for one unit join one chain.
     */
    fun downloadGuidedPathUnit(
        childId: String,
        freadomFutureUnit: FreadomFutureUnitResponse,
        gradeId: String
    ): LiveData<WorkInfo> {

        appDatabase.freadomFutureDao.insertFreadomFutureUnit(
            FreadomFutureUnit(
                freadomFutureUnit.id,
                freadomFutureUnit,
                childId
            )
        )

        val workerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")
                .addTag(generateWorkerUniqueTag(OfflineContentType.GpUnit, freadomFutureUnit.id))

        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.GpUnit.stringify(),
                "gp_unit_id" to freadomFutureUnit.id,
                "child_id" to childId,
                "grade_id" to gradeId
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val workRequest = workerRequestBuilder.build()


        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_gp_download_${freadomFutureUnit.id}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_gp_download_${freadomFutureUnit.id}")
            .firstWorkInfo()
    }

    /**
     * Queues a unit download by id alone, without writing any unit row first, using the same tags
     * and input keys as the overload above.
     */
    fun downloadGuidedPathUnit(
        childId: String,
        unitId: String,
        gradeId: String
    ): LiveData<WorkInfo> {

        val workerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")
                .addTag(generateWorkerUniqueTag(OfflineContentType.GpUnit, unitId))

        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.GpUnit.stringify(),
                "gp_unit_id" to unitId,
                "child_id" to childId,
                "grade_id" to gradeId
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val workRequest = workerRequestBuilder.build()


        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_gp_download_${unitId}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_gp_download_${unitId}")
            .firstWorkInfo()
    }

    fun downloadAssignment(
        childId: String,
        assignment: Assignment,
        gradeId: String
    ): LiveData<WorkInfo> {
        // Each assignment subclass goes to its own DAO and maps to a user type: child assignments
        // become PARENT and teacher ones TEACHER. The pair is then split into the two values sent
        // to the worker; the when needs no else because both subclasses are covered.
        val (assignmentUserType, assignmentId) = when (assignment) {
            is Assignment.ChildAssignment -> {
                appDatabase.childAssignmentsDao.insertChildAssignment(assignment)
                UserType.PARENT to assignment.id
            }
            is Assignment.TeacherAssignment -> {
                appDatabase.teacherAssignmentsDao.insertTeacherAssignment(assignment)
                UserType.TEACHER to assignment.id
            }
        }

        val workerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")
                .addTag(generateWorkerUniqueTag(OfflineContentType.Assignment, assignmentId))

        // The user type is sent stringified, like Content-Type, next to the assignment id, child
        // id and grade id.
        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.Assignment.stringify(),
                "assignment_id" to assignmentId,
                "assignment_user_type" to assignmentUserType.stringify(),
                "child_id" to childId,
                "grade_id" to gradeId
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val workRequest = workerRequestBuilder.build()


        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_assignment_download_${assignmentId}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_assignment_download_${assignmentId}")
            .firstWorkInfo()
    }

    /**
     * File jobs get only the shared tag, so the constructor's observer drops them and
     * isContentDownloadInProgress never reports them. No child id is sent.
     */
    fun downloadFile(fileUrl: String) : LiveData<WorkInfo>{
        val workerRequestBuilder =
            OneTimeWorkRequestBuilder<OfflineContentDownloadWorker>()
                .addTag("offline_content_download")

        workerRequestBuilder.setInputData(
            workDataOf(
                "Content-Type" to OfflineContentType.File.stringify(),
                "file_url" to fileUrl,
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        val workRequest = workerRequestBuilder.build()


        // The whole URL is part of the unique name, so each distinct URL gets its own chain and
        // repeat calls for the same URL are appended to it.
        WorkManager.getInstance(application.applicationContext).enqueueUniqueWork(
            "offline_file_download_${fileUrl}",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )

        return WorkManager.getInstance(application.applicationContext)
            .getWorkInfosForUniqueWorkLiveData("offline_file_download_${fileUrl}")
            .firstWorkInfo()
    }

}
