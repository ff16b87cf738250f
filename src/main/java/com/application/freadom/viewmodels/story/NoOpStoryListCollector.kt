/*
 * Used as a flow block, it returns without emitting, so the resulting flow completes with no
 * lists.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.controller.database.entity.Story.StoryDetail

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpStoryListCollector() : suspend (FlowCollector<List<StoryDetail>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<StoryDetail>>) = Unit
}
