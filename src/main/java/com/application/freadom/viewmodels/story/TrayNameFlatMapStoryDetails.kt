/*
 * Resolves tray tags into the child's stored story details. It queries the local story DAO by the
 * tags' story IDs and emits each result list sorted by tag position.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.reading.StoryTrayTag

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TrayNameFlatMapStoryDetails(
    private val viewModel: StoryListViewModel,
    private val childId: String
) : suspend (FlowCollector<List<StoryDetail>>, List<StoryTrayTag>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<StoryDetail>>, tags: List<StoryTrayTag>) {
        // Keyed by story ID so the comparator can look up positions; if story IDs repeat, the last
        // tag wins.
        val storyIdToOrderMap = tags.associateBy { it.storyId }

        val source = viewModel.appDatabase.storyLocalDao.observeChildStoryDetailLocalList(
            childId,
            tags.map { it.storyId }
        )
        collector.emitAll(MapStoryDetailsFlow(source, storyIdToOrderMap))
    }
}
