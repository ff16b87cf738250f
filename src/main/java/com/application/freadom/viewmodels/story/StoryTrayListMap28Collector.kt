package com.application.freadom.viewmodels.story

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal
import com.application.freadom.modals.reading.StoryTrayTag

import kotlinx.coroutines.flow.FlowCollector

class StoryTrayListMap28Collector(
    private val collector: FlowCollector<List<StoryDetail>>, // The original collector
    private val storyIdToOrderMap: Map<String, StoryTrayTag> // Ordering map
) : FlowCollector<List<StoryDetailLocal>> {

    override suspend fun emit(value: List<StoryDetailLocal>) {
        // Sort the incoming list based on the order in storyIdToOrderMap
        val orderedList = value.map { it.storyDetail } // Extract storyDetail from StoryDetailLocal
            .sortedBy { storyIdToOrderMap[it.storyId]?.position } // Sort by tray tag position
        collector.emit(orderedList) // Emit the sorted list
    }
}
