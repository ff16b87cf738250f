/*
 * Turns a list of tray tags into a stream of the child's matching story details, ordered by tag
 * position. It logs the tray's tags, queries the local story DAO by their story IDs, and forwards
 * each result list through MapStoryDetailsFlow for sorting.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.reading.StoryTrayTag

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestTrayTags(
    private val trayName: String,
    private val viewModel: StoryListViewModel,
    private val childId: String
) : suspend (FlowCollector<List<StoryDetail>>, List<StoryTrayTag>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<StoryDetail>>, tags: List<StoryTrayTag>) {
        // If two tags share a story ID, the last one keeps the map entry.
        val storyIdToOrderMap = tags.associateBy { it.storyId }
        debugLog("story tags...$trayName...${tags.size}...${tags.map { it.storyId }}...${storyIdToOrderMap}...${tags}")

        val source = viewModel.appDatabase.storyLocalDao.observeChildStoryDetailLocalList(
            childId,
            tags.map { it.storyId }
        )
        collector.emitAll(MapStoryDetailsFlow(source, storyIdToOrderMap))
    }
}
