/*
 * Handles the Boolean result of a like action on one story: tags it when not yet liked, records
 * the new like state, then reports two analytics events.
 */
package com.application.freadom.fragments.stories

import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.extensions.currentChildId
import com.application.freadom.utils.Prefs
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject

internal class RequestLikeStoryConsumer<T>(private val storyDetail: StoryDetail, private val fragment: NewStoryDescriptionFragment) :
    Consumer<Boolean> {

    override fun accept(it: Boolean) {
        debugLog("sl...1")
        // Tagging happens only while the held storyDetail is not marked liked; unliking adds no
        // tag and removes none.
        if (!storyDetail.isLiked) {
            debugLog("sl...2")
            fragment.storyListViewModel.addStoryTag(
                storyDetail.storyId,
                "Liked_Stories",
                currentChildId
            )
        }
        fragment.storyViewModel.updateStoryLike(storyDetail.storyId, it)
        val eventData = JSONObject()
        // Logs the inverse of the held isLiked flag, not the emitted value; e.g. isLiked false
        // gives story_like true.
        eventData.put("story_like", !storyDetail.isLiked)
        fragment.mixPanelStoriesClickEvent(
            "Like Story",
            storyDetail,
            eventData
        )
        (fragment.context as BaseFragmentActivity).cleverTapEventForLikeDislikeStory(
            storyDetail.storyId,
            "Story detail page",
            Prefs.getPrefsString("view_flow_id")
        )
    }

}
