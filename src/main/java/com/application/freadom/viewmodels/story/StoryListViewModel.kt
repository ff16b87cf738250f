/*
 * Keeps a child's story trays in the local database and exposes each tray as a reactive, ordered
 * list of stories. requestStoriesListCallback picks a network request by tray name and wraps it in
 * a Single. The callback objects built there receive this view model, the tray, child, offset and
 * emitter. The saveStoriesList overloads write tray tags, positioned by page, plus per-child story
 * rows; the observe methods read those same two tables. All work goes through the lazily opened
 * database, and every request subscription is held in networkDisposable.
 */
package com.application.freadom.viewmodels.story

import android.app.Application
import androidx.lifecycle.ViewModel
import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.asStoryDetail
import com.application.freadom.controller.database.entity.Story.asStoryDetailLocal
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.reading.StoryTrayTag
import com.application.freadom.modals.response.storyResponse.StoryResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * ViewModel for the story list screen.
 *
 * Uses StateFlow-based observation so changing child triggers re-subscription
 * with the new childId (switchMap equivalent).
 */
class StoryListViewModel(val application: Application) : ViewModel() {

    /**
     * Opened on first access, so building the view model does not touch the database.
     */
    val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(application) }
    /**
     * Collects the disposable of every request started by requestStoriesListCallback, for all
     * trays.
     */
    val networkDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Observe story-tray-tag join for a given tray.
     * Reacts to childId changes via StateFlow collection.
     */
    fun observeStoryTrayList(
        trayName: String,
        shouldLimit: Boolean,
        childIdFlow: StateFlow<String?>
    ): Flow<List<StoryDetail>> = childIdFlow.flatMapLatest { childId ->
        if (childId == null) return@flatMapLatest flow { emit(emptyList<StoryDetail>()) }
        // A null child is handled above by emitting one empty list, so childId is non-null from
        // here. Because of flatMapLatest, a new childId cancels the queries for the previous
        // child.
        debugLog("stories list..." + childId + "..." + trayName)
        if (shouldLimit) {
            // The limited path passes 10 as the limit argument and orders stories by each tag's
            // stored position rather than by list index.
            appDatabase.storyTrayTagDao
                .observeStoryTrayTagsByTrayNameWithLimit(trayName, 10, childId)
                .flatMapLatest { tags ->
                    val tagIds = tags.map { it.storyId }
                    // Maps storyId to its tag so each story can look up its position. If a storyId
                    // appears twice, associateBy keeps the last tag.
                    val tagsMapById = tags.associateBy { it.storyId }
                    debugLog("story tags..." + tags.size + "..." + tagIds + "..." + tagsMapById + "..." + tags)
                    // Each new tag list cancels the previous story query and starts one for
                    // exactly these ids.
                    val flow = appDatabase.storyLocalDao
                        .observeChildStoryDetailLocalList(childId, tags.map { it.storyId })
                    // A story with no matching tag gets a null position, and sortedBy puts nulls
                    // first.
                    flow.map { stories ->
                        stories.map { it.asStoryDetail() }
                            .sortedBy { tagsMapById[it.storyId]?.position }
                    }
                }
        } else {
            // The unlimited path keeps the tags in the order the DAO returns them and sorts
            // stories by that order.
            appDatabase.storyTrayTagDao
                .observeStoryTrayTagsByTrayName(trayName, childId)
                .flatMapLatest { tags ->
                    val tagIds = tags.map { it.storyId }
                    val flow = appDatabase.storyLocalDao
                        .observeChildStoryDetailLocalList(childId, tags.map { it.storyId })
                    // Order comes from the tag list, not the story query. For tags [B, A], the
                    // result is B then A. An id missing from tagIds gets indexOf -1 and sorts
                    // first.
                    flow.map { stories ->
                        stories.map { it.asStoryDetail() }
                            .sortedBy { tagIds.indexOf(it.storyId) }
                    }
                }
        }
    }

    /**
     * Observe story-tray-tag join for a given tray and a fixed childId.
     */
    fun observeStoryTrayList(
        trayName: String,
        shouldLimit: Boolean,
        childId: String
    ): Flow<List<StoryDetail>> {
        // Same two branches as the StateFlow overload, but for one fixed child with no null check
        // or child switching.
        return if (shouldLimit) {
            appDatabase.storyTrayTagDao
                .observeStoryTrayTagsByTrayNameWithLimit(trayName, 10, childId)
                .flatMapLatest { tags ->
                    val tagIds = tags.map { it.storyId }
                    // Duplicate storyIds keep the last tag's position here too.
                    val tagsMapById = tags.associateBy { it.storyId }
                    debugLog("story tags..." + tags.size + "..." + tagIds + "..." + tagsMapById + "..." + tags)
                    val flow = appDatabase.storyLocalDao
                        .observeChildStoryDetailLocalList(childId, tags.map { it.storyId })
                    flow.map { stories ->
                        stories.map { it.asStoryDetail() }
                            .sortedBy { tagsMapById[it.storyId]?.position }
                    }
                }
        } else {
            // Sorting again follows the index of each story in the tag list returned by the DAO.
            appDatabase.storyTrayTagDao
                .observeStoryTrayTagsByTrayName(trayName, childId)
                .flatMapLatest { tags ->
                    val tagIds = tags.map { it.storyId }
                    val flow = appDatabase.storyLocalDao
                        .observeChildStoryDetailLocalList(childId, tags.map { it.storyId })
                    flow.map { stories ->
                        stories.map { it.asStoryDetail() }
                            .sortedBy { tagIds.indexOf(it.storyId) }
                    }
                }
        }
    }

    /**
     * The Single emits only when the callback object calls the emitter; this method only starts
     * the request.
     */
    fun requestStoriesListCallback(
        trayName: String,
        gradeId: String,
        childId: String,
        offset: Int
    ): Single<StoryResponse> {
        // Four tray names get dedicated endpoints, and any other name falls to
        // requestStoryByTrayName with the name passed through. gradeId is sent only for
        // Top_Stories and Ongoing_Stories.
        return when (trayName) {
            "Recommended" -> Single.create<StoryResponse> { emitter ->
                try {
                    // An exception thrown while starting the request is passed to the emitter as
                    // an error instead of escaping.
                    networkDisposable.add(
                        NetworkController.getInstance(application).requestRecommendedStoryList(
                            StoryListViewModelRequestStoriesListCallback1(this@StoryListViewModel, trayName, childId, offset, emitter),
                            offset
                        )
                    )
                } catch (e: Exception) { emitter.onError(e) }
            }
            "Liked_Stories" -> Single.create<StoryResponse> { emitter ->
                try {
                    // Besides the callback, this request gets the literal "True" and the page
                    // offset.
                    networkDisposable.add(
                        NetworkController.getInstance(application).requestLovedStoryList(
                            StoryListViewModelRequestStoriesListCallback2(this@StoryListViewModel, trayName, childId, offset, emitter),
                            "True", offset
                        )
                    )
                } catch (e: Exception) { emitter.onError(e) }
            }
            "Top_Stories" -> Single.create<StoryResponse> { emitter ->
                try {
                    // Argument order differs from the other requests: the flag and gradeId come
                    // before the callback.
                    networkDisposable.add(
                        NetworkController.getInstance(application).requestTopStoryList(
                            "True", gradeId,
                            StoryListCallback3(this@StoryListViewModel, trayName, childId, offset, emitter), offset
                        )
                    )
                } catch (e: Exception) { emitter.onError(e) }
            }
            "Ongoing_Stories" -> Single.create<StoryResponse> { emitter ->
                try {
                    networkDisposable.add(
                        NetworkController.getInstance(application).requestOngoingStoryList(
                            StoryListCallback4(this@StoryListViewModel, trayName, childId, offset, emitter),
                            "on_going", gradeId, offset
                        )
                    )
                } catch (e: Exception) { emitter.onError(e) }
            }
            else -> Single.create<StoryResponse> { emitter ->
                try {
                    // The raw trayName is also sent to the server as a request argument.
                    networkDisposable.add(
                        NetworkController.getInstance(application).requestStoryByTrayName(
                            StoryListCallback5(this@StoryListViewModel, trayName, childId, offset, emitter),
                            trayName, offset
                        )
                    )
                } catch (e: Exception) { emitter.onError(e) }
            }
        }
    }

    /**
     * Save network response stories + tray tags to local DB.
     */
    fun saveStoriesList(storyResponse: StoryResponse, trayName: String, childId: String, offset: Int) {
        // Throws if result is null, and also if any story or its storyId is null below.
        val moodStories = storyResponse.result!!
        // Positions continue across pages of 25 stories
        val trayTagList = moodStories.mapIndexed { index, story ->
            StoryTrayTag(trayName, (offset * 25) + index, story.storyId!!, childId)
        }
        // Tags are written before the story rows. An empty result writes empty lists to both
        // tables.
        appDatabase.storyTrayTagDao.updateStoryTrayTags(trayTagList)
        // Each story row is stored per child, so the same story can exist once for each child.
        appDatabase.storyLocalDao.saveStoryDetailLocalList(
            moodStories.map { it!!.asStoryDetailLocal(childId) }
        )
    }

    /**
     * Save stories list to local DB (pagination/offline path).
     */
    fun saveStoriesList(storyList: List<StoryDetail>, trayName: String, childId: String, offset: Int) {
        // For offset 2, index 3 gets position 2 * 25 + 3 = 53, so page 2 follows positions 0 to 49
        // from pages 0 and 1.
        val trayTagList = storyList.mapIndexed { index, story ->
            StoryTrayTag(trayName, (offset * 25) + index, story.storyId!!, childId)
        }
        // Goes through the same tag and story writes as the network overload, so the observers
        // read both sources in the same way.
        appDatabase.storyTrayTagDao.updateStoryTrayTags(trayTagList)
        appDatabase.storyLocalDao.saveStoryDetailLocalList(
            storyList.map { it.asStoryDetailLocal(childId) }
        )
    }

    /**
     * Add a story to the front of a tray's story list.
     */
    fun addStoryTag(storyId: String, trayName: String, childId: String) {
        // Reads the tray's current tags synchronously, so this must run off the main thread.
        val storiesTagsList = appDatabase.storyTrayTagDao.run {
            mutableListOf<StoryTrayTag>().also {
                // The new story takes position 0, ahead of every existing tag.
                it.add(StoryTrayTag(trayName, 0, storyId, childId))
                // Every existing tag moves down by one, for example positions 0, 1, 2 become 1, 2,
                // 3. This keeps the new tag alone at the front.
                it.addAll(getStoryTrayTagsByTrayName(trayName, childId).map { tag ->
                    tag.copy(position = tag.position + 1)
                })
            }
        }
        // All shifted tags and the new tag are written in one update call.
        appDatabase.storyTrayTagDao.updateStoryTrayTags(storiesTagsList)
    }
}
