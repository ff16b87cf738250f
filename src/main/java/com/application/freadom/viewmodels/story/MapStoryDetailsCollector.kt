/*
 * Adapts a collector of StoryDetailLocal lists into one that takes StoryDetail lists: each
 * incoming list is unwrapped and sorted by tray position before it goes downstream.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal
import com.application.freadom.modals.reading.StoryTrayTag

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector that maps + sorts incoming StoryDetailLocal lists */
class MapStoryDetailsCollector(
    private val downstream: FlowCollector<List<StoryDetail>>,
    private val storyIdToOrderMap: Map<String, StoryTrayTag>
) : FlowCollector<List<StoryDetailLocal>> {
    override suspend fun emit(value: List<StoryDetailLocal>) {
        // The sort is stable, so stories with equal or missing positions keep the order the source
        // gave them.
        val sorted = value
            .map { it.storyDetail }
            .sortedWith(TrayPositionComparator(storyIdToOrderMap))
        downstream.emit(sorted)
    }
}
