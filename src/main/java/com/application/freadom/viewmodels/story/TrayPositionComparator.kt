/*
 * Orders story details by the position of their tag in the map.
 */
package com.application.freadom.viewmodels.story

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.reading.StoryTrayTag

/** Comparator that orders StoryDetails based on the tray position */
class TrayPositionComparator(
    private val storyIdToOrderMap: Map<String, StoryTrayTag>
) : Comparator<StoryDetail> {
    override fun compare(a: StoryDetail, b: StoryDetail): Int {
        val posA = storyIdToOrderMap[a.storyId]?.position
        val posB = storyIdToOrderMap[b.storyId]?.position
        // compareValues puts null first, so untagged stories come first. For example, positions
        // A=2, B=0 and C missing give C, B, A.
        return compareValues(posA, posB)
    }
}
