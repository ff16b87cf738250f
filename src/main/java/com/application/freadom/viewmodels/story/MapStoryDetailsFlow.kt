/*
 * Wraps a flow of StoryDetailLocal lists so that collecting it yields StoryDetail lists sorted by
 * tray position.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal
import com.application.freadom.modals.reading.StoryTrayTag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapStoryDetailsFlow(
    private val source: Flow<List<StoryDetailLocal>>,
    private val storyIdToOrderMap: Map<String, StoryTrayTag>
) : Flow<List<StoryDetail>> {
    /**
     * Nothing runs until collect is called, and each call collects source again through a fresh
     * MapStoryDetailsCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<StoryDetail>>) {
        source.collect(MapStoryDetailsCollector(collector, storyIdToOrderMap))
    }
}
