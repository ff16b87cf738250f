/*
 * Gives screens one entry point to a child's offline content: cached file records, stored stories,
 * news, activities, quizzes, guided path units and their question lists. Reads and writes go
 * straight to the DAOs of the shared AppDatabase instance. Download requests and file cache checks
 * go to OfflineContentRepository, which returns LiveData of WorkInfo for following background
 * work. Most lookups take a content id together with a childId, so results are scoped to one
 * child. DAO flows are turned into LiveData with asLiveData, so updates reach observers only while
 * they are active.
 */
package com.application.freadom.viewmodels.offline

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.work.WorkInfo

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.CachedFiles
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.asStoryDetailLocal
import com.application.freadom.controller.database.entity.assignment.Assignment
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.controller.database.entity.offlineReading.OfflineGpUnit
import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.repository.OfflineContentRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

class OfflineContentViewModel(
    val offlineContentRepository: OfflineContentRepository,
    val mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Obtained once per view model from AppDatabase.getInstance; every DAO call in this class goes
     * through it rather than through the repository.
     */
    private val appDatabase = AppDatabase.getInstance(mApplication)

    private val networkDisposable: CompositeDisposable = CompositeDisposable()

    fun getAllFiles(): List<CachedFiles> {
        return appDatabase.getFilesDao().getAllFiles()
    }

    fun getFile(fileName: String): CachedFiles? {
        return appDatabase.getFilesDao().getFile(fileName)
    }

    /**
     * A null file is ignored, so callers can pass a nullable lookup result without checking it
     * first.
     */
    fun saveFile(file: CachedFiles?) {
        file?.let { appDatabase.getFilesDao().saveFile(it) }
    }

    /**
     * Skips the DAO call when the list is null or empty; the isNullOrEmpty contract smart-casts
     * files to non-null for the call.
     */
    fun saveAllFiles(files: List<CachedFiles>?)
    {
        if(!files.isNullOrEmpty())
        {
            appDatabase.getFilesDao().saveFilesList(files)
        }
    }

    /**
     * As in saveFile and removeFile, null is a no-op.
     */
    fun updateCachedFile(file: CachedFiles?) {
        file?.let { appDatabase.getFilesDao().updateFileDetail(it) }
    }


    fun removeFile(file: CachedFiles?) {
        file?.let {
            appDatabase.getFilesDao().deleteFile(it)
        }
    }

    /**
     * The result is nullable, so callers must handle a story that is not stored for this child.
     */
    fun getOfflineStory(storyId: String, childId: String): OfflineStory? {
        return appDatabase.getOfflineReadingDao().getStoryById(storyId, childId)
    }

    fun getOfflineNewsFread(newsId: String, childId: String): OfflineNewsFread? {
        return appDatabase.getOfflineReadingDao().getNewsFreadById(newsId, childId)
    }

    /**
     * Unlike getOfflineStory, this is backed by a DAO flow, so observers receive later values as
     * the flow emits them, collected only while the LiveData is observed.
     */
    fun observeOfflineStory(storyId: String, childId: String): LiveData<OfflineStory?> {
        return appDatabase.getOfflineReadingDao().observeStoryById(storyId, childId).asLiveData()
    }

    fun enqueueApiRequest(apiRequest: ApiRequest) {
        offlineContentRepository.enqueueApiRequest(apiRequest)
    }

    /**
     * Answers by URL through the repository instead of querying the files DAO that the other file
     * methods use.
     */
    fun isFileAvailableOffline(fileUrl: String): Boolean {
        return offlineContentRepository.isFileCacheAvailable(fileUrl)
    }

    /**
     * Gives a yes or no answer without loading the full OfflineStory record.
     */
    fun isStoryAvailableOffline(storyId: String, childId: String): Boolean {
        return appDatabase.getOfflineReadingDao().isStoryDownloaded(storyId, childId)
    }

    fun observeOfflineStoryList(childId: String): LiveData<List<OfflineStory>> {
        return appDatabase.getOfflineReadingDao().observeOfflineStories(childId).asLiveData()
    }

    /**
     * Converts the detail with asStoryDetailLocal, binding it to childId, and writes it through
     * the story-local DAO rather than the offline reading DAO.
     */
    fun saveStoryDetail(storyDetail: StoryDetail, childId: String) {
        appDatabase.getStoryLocalDao().saveStoryDetailLocal(storyDetail.asStoryDetailLocal(childId))
    }

    /**
     * Exposes the repository's download state for one item, identified by type, id and child, as
     * LiveData for a screen to observe.
     */
    fun isContentDownloadInProgress(contentType: OfflineContentType, contentId: String, childId: String): LiveData<ContentDownloadState> {
        return offlineContentRepository.isContentDownloadInProgress(contentType, contentId, childId).asLiveData()
    }

    /**
     * Each download method passes the content to the repository and returns its LiveData of
     * WorkInfo, which a caller observes to follow the work from enqueued through running to a
     * finished state.
     */
    fun downloadStoryOffline(childId: String, storyDetail: StoryDetail, gradeId: String): LiveData<WorkInfo> {
        return offlineContentRepository.downloadStory(childId, storyDetail, gradeId)
    }

    fun downloadNewsFreadOffline(childId: String, newsFreadDetail: NewsFreadDetail): LiveData<WorkInfo> {
        return offlineContentRepository.downloadNewsFread(childId, newsFreadDetail)
    }

    fun downloadActivityOffline(childId: String, activityDetail: ActivityDetail): LiveData<WorkInfo> {
        return offlineContentRepository.downloadActivity(childId, activityDetail)
    }

    fun downloadQuizOffline(childId: String, quizData: QuizGameListData): LiveData<WorkInfo> {
        return offlineContentRepository.downloadQuiz(childId, quizData)
    }

    fun downloadActivityPackOffline(childId: String, activityPack: ActivityPack): LiveData<WorkInfo> {
        return offlineContentRepository.downloadActivityPack(childId, activityPack)
    }

    fun downloadGuidedPathUnitOffline(childId: String, freadomFutureUnitResponse: FreadomFutureUnitResponse, gradeId: String): LiveData<WorkInfo> {
        return offlineContentRepository.downloadGuidedPathUnit(childId, freadomFutureUnitResponse, gradeId)
    }

    /**
     * Calls the repository overload that takes only a unit id instead of a full
     * FreadomFutureUnitResponse.
     */
    fun downloadGuidedPathUnitOfflineById(
        childId: String,
        unitId: String,
        gradeId: String
    ): LiveData<WorkInfo> {
        return offlineContentRepository.downloadGuidedPathUnit(childId, unitId, gradeId)
    }

    fun downloadAssignmentOffline(childId: String, assignment: Assignment, gradeId: String): LiveData<WorkInfo> {
        return offlineContentRepository.downloadAssignment(childId, assignment, gradeId)
    }

    /**
     * Takes a single URL with no child id, so the returned WorkInfo covers that one file.
     */
    fun downloadFile(fileUrl: String): LiveData<WorkInfo> {
        return offlineContentRepository.downloadFile(fileUrl)
    }

    fun getOfflineGpUnit(unitId: String, childId: String): OfflineGpUnit? {
        return appDatabase.getOfflineReadingDao().getGpUnitById(unitId, childId)
    }

    fun getOfflineActivity(activityId: String, childId: String): OfflineActivity? {
        return appDatabase.getOfflineReadingDao().getActivityById(activityId, childId)
    }

    fun getOfflineQuiz(quizId: String, childId: String): OfflineQuiz? {
        return appDatabase.getOfflineReadingDao().getQuizById(quizId, childId)
    }

    /**
     * This and the next two getters load the whole stored record and return only its mcq, giving
     * null if the record is absent or its mcq is null.
     */
    fun getOfflineStoryMcq(storyId: String, childId: String): QuestionListResponse? {
        return appDatabase.getOfflineReadingDao().getStoryById(storyId, childId)?.mcq
    }

    fun getOfflineNewsMcq(newsId: String, childId: String): QuestionListResponse? {
        return appDatabase.getOfflineReadingDao().getNewsFreadById(newsId, childId)?.mcq
    }

    fun getOfflineActivityMcq(activityId: String, childId: String): QuestionListResponse? {
        return appDatabase.getOfflineReadingDao().getActivityById(activityId, childId)?.mcq
    }

    /**
     * The base cleanup runs first, then the composite is disposed; RxJava disposes anything added
     * to a disposed CompositeDisposable at once.
     */
    override fun onCleared() {
        super.onCleared()
        networkDisposable.dispose()
    }
}
