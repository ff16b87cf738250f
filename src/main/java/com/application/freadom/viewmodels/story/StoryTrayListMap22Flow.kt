/*
 * Wraps a flow of local story rows so that each collection re-collects the upstream and emits
 * every list as StoryDetail objects ordered by tray position.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal
import com.application.freadom.modals.reading.StoryTrayTag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoryTrayListMap22Flow(
    private val upstream: Flow<List<StoryDetailLocal>>,
    private val storyIdToOrderMap: Map<String, StoryTrayTag>
) : Flow<List<StoryDetail>> {

    /**
     * A story with no entry in storyIdToOrderMap sorts with a null position, so it comes before
     * the mapped ones, and equal positions keep upstream order.
     */
    override suspend fun collect(collector: FlowCollector<List<StoryDetail>>) {
        // Collect from the upstream flow and apply the mapping and ordering
        upstream.collect(StoryTrayListMap22Collector(collector, storyIdToOrderMap))
    }
}
