/*
 * A RecyclerView view holder that shows one home-feed row of stories and reacts to clicks on it.
 * bindViews turns the row's raw feed items into StoryDetail objects, keeps them with the header,
 * and hands them to the horizontal adapter. A story click comes back through onHomeStoryClicked,
 * which stores the story in the activity-scoped StoryViewModel, sends four analytics events built
 * from the same list and position, then asks the listener to open the story description screen.
 * The analytics helpers share randomViewStoryId and the "view_flow_id" pref, so the order they are
 * called in decides which view id each event carries.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.HomeStoryAdapter
import com.application.freadom.adapters.HomeTopStoryAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.request.EventProperties
import com.application.freadom.modals.request.SkipStoryRequest
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel

import io.branch.referral.util.BranchEvent

import org.json.JSONObject

class TopStoryHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
): RecyclerView.ViewHolder(view), HomeStoryAdapter.HomeStoryClickListener {

    /**
     * Set only inside the analytics helpers, so it is unset until the first click; the last two
     * helpers check isInitialized before reading it.
     */
    private lateinit var randomViewStoryId: String
    /**
     * Scoped to the activity, so the story written here can be read by the screen that opens next;
     * the cast throws at construction if the context is not a FragmentActivity.
     */
    private val storyViewModel = ViewModelProvider(context as FragmentActivity).get(StoryViewModel::class.java)

    private val homeTopStoryAdapter = HomeTopStoryAdapter()

    private val rvTopStories = view.findViewById<RecyclerView>(R.id.rvTopStories)
    private val tvSeeAll = view.findViewById<TextView>(R.id.tvSeeAll)
    private val tvStoryHeader = view.findViewById<TextView>(R.id.tvStoryHeader)
    private val clRoot = view.findViewById<ConstraintLayout>(R.id.clRoot)

    /**
     * Replaced on every bind; click positions from the adapter index into this list, so it must
     * match what the adapter was last given.
     */
    var storyList: List<StoryDetail> = emptyList()
    /**
     * Serves as the section id in analytics and as the key for the "see all" mapping below.
     */
    var headerSection = ""

    /**
     * Wired once per holder, so rebinding to another feed row only swaps the list, not the adapter
     * or listeners.
     */
    init {
        rvTopStories.adapter = homeTopStoryAdapter
        homeTopStoryAdapter.listener = this
        // A header with no matching case leaves "arg1" unset, and the tray screen is still opened.
        tvSeeAll.setOnClickListener {

            val bundle = Bundle()
            bundle.putInt("arg_code", MainFragments.FRAG_STORY_TRAY)
            // Map the section header to the section id used by the "see all" screen
            when(headerSection){
                "Top Stories"-> bundle.putString("arg1", "Top_Stories")
                "Read it Again"-> bundle.putString("arg1", "read_it_again_stories")
                "Audio Stories"-> bundle.putString("arg1", "audio_stories")
                "Funny Stories"-> bundle.putString("arg1", "funny_stories")
                "Trending Now"-> bundle.putString("arg1", "trending")
                "Video Stories"-> bundle.putString("arg1", "video_stories")
                "New Releases"-> bundle.putString("arg1", "new_release")
                "Popular on fREADom" -> bundle.putString("arg1", "popular")
                "Adventure Stories"-> bundle.putString("arg1", "adventure_stories")
                "Animal Stories"-> bundle.putString("arg1", "animal_stories")
            }
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_STORY_TRAY,bundle))
        }
    }

    /**
     * Called by the adapter with the tapped story and its index in storyList.
     */
    override fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int) {
        // Written before navigation so the description screen finds the chosen story already in
        // the shared view model.
        storyViewModel.updateStoryDetail(storyDetail)
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", storyDetail.storyType ?: "")
        bundle.putString("arg2", storyDetail.storyId)
        bundle.putString("arg5", headerSection)
        bundle.putString("arg6", "Home Feed page")

        // The first two helpers each create a fresh view id, and the last two reuse whatever id is
        // set. Together with the skip event, three of the four events carry the id from the second
        // helper.
        registerEventForCleverTapStoryViewAndStorySkip(storyList,position,headerSection)
        registerEventForMixPanelStoryViewAndStorySkip(storyList,position,headerSection)
        registerEventForFirebaseFacebookStoryView(storyList, position, headerSection)
        registerEventForBranchStoryView(storyList, position, headerSection)

        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_NEW_STORY_DESCRIPTION, bundle))
    }

    /**
     * Called by the feed adapter for each row of this type; resets all per-row state before
     * filling it again.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData)
    {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_variant_eleven));
        tvStoryHeader.text = homeFeedData.header ?: ""
        // Cleared first so a row with null feedData shows an empty list instead of the stories
        // from a previously bound row.
        storyList = emptyList()
        headerSection = homeFeedData.header ?: ""
        homeFeedData.feedData?.let {
            // Each untyped item is serialised to JSON and parsed back as StoryDetail. For example,
            // a map with storyId and storyName keys becomes a typed object with those fields
            // filled in.
            storyList = it.map { 
                JsonUtils.objectify(JsonUtils.jsonify(it), StoryDetail::class.java) as StoryDetail
             }
        }
        homeTopStoryAdapter.updateStoryList(storyList)
    }

    /**
     * Sends the "View Story" event as a map. It also starts a new view flow by storing a fresh id
     * in prefs.
     */
    private fun registerEventForCleverTapStoryViewAndStorySkip(storyDetailList: List<StoryDetail>, position: Int, section: String)
    {
            // Guards on the field while indexing the parameter; both are the same list here. A
            // position outside the list still throws.
            if(storyList.isEmpty()){ return }

            val storyDetail = storyDetailList[position]
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
            val storyMap = HashMap<String, Any>()
            storyMap["story_name"] = storyDetail.storyName
            storyMap["story_id"] = storyDetail.storyId
            storyMap["story_type"] = storyDetail.storyType
            storyMap["section_id"] = section
            storyMap["source_page_id"] = "Home Feed page"
            storyMap["view_id"] = randomViewStoryId
            storyMap["child_level"] = context.getUser()?.gradeLevel ?: ""
            storyMap["child_id"] = Prefs.getPrefsString("selectedChildId")
            // Falls back to an empty list so the map never holds a null for the tags.
            storyMap["Skill_tags"] = storyDetail.skillTags ?: emptyList<String>()
            storyMap["partner_source"] = storyDetail.source

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("View Story", storyMap))
    }

    /**
     * Builds the "Skip Story" event. It includes every story that came before the clicked one,
     * both as a count and as a serialised SkipStoryRequest.
     */
    private fun registerEventForMixPanelStoryViewAndStorySkip(storyDetailList: List<StoryDetail>, position: Int, section: String)
    {
        if (storyDetailList.isEmpty()) {
            return
        }

        val storyDetail = storyDetailList[position]

        // Overwrites the id set by the previous helper, so the later Firebase and Branch events
        // carry this id.
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)

        val eventProperties = JSONObject()
        storyDetail?.let { story ->
            eventProperties.put("story_name", story.storyName)
            eventProperties.put("story_id", story.storyId)
            eventProperties.put("story_type", story.storyType)
            eventProperties.put("section_id", section)
            eventProperties.put("source_page_id", "Home Feed page")
            eventProperties.put("view_id", randomViewStoryId)
            eventProperties.put("child_level", context.getUser()?.gradeLevel ?: "")
            eventProperties.put("child_id", Prefs.getPrefsString("selectedChildId"))
            eventProperties.put("partner_source", story.source)

            // Stories shown before the clicked one count as skipped
            val skippedStoryList = storyDetailList.subList(0, position)
            // For a click at position 3, the sublist holds items 0 to 2, so the count is 3. A
            // click on the first story gives 0 and an empty id list.
            eventProperties.put("skipped_stories_count", skippedStoryList.size)
            // Stored as a JSON string made from the request object, which combines the event
            // properties with the child id, the session id from prefs, platform and section.
            eventProperties.put("skip_story_request",
                EventProperties(
                    story.storyName,
                    story.storyId,
                    story.source,
                    story.storyType,
                    skippedStoryList.size,
                    skippedStoryList.map { it.storyId }
                ).let { getCurrentChildId().let { id ->
                        SkipStoryRequest(
                            "Skip Story",
                            it,
                            id,
                            Prefs.getPrefsString("session_id"),
                            "android",
                            "5.9.3.1",
                            section,
                            "Home Feed page",
                        )
                    }
                }.stringify()
            )
            listener.feedsClicked(HomeFeedChildCallBack.SendMixPanelEvent("Skip Story", eventProperties))
        }
    }

    /**
     * Sends the view event as a Bundle. It keeps the existing view id and creates one only if no
     * earlier helper has set it.
     */
    private fun registerEventForFirebaseFacebookStoryView(storyDetailList: List<StoryDetail>, position: Int, section: String) {
        if (storyList.isEmpty()) {
            return
        }

        val storyDetail = storyDetailList[position]
        val bundle = Bundle()
        if(!::randomViewStoryId.isInitialized){
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        bundle.putString("story_name", storyDetail.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        bundle.putString("story_type", storyDetail.storyType)
        bundle.putString("section_id", section)
        bundle.putString("source_page_id", "Home Feed page")
        bundle.putString("view_id", randomViewStoryId)
        bundle.putString("partner_source", storyDetail.source)
        // Bundle values here are strings, so the tag list is sent as its JSON text.
        bundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("View_Story", bundle))
    }

    /**
     * Builds a BranchEvent with the same story fields as the other view events. The listener sends
     * it on, and the holder does not log it itself.
     */
    private fun registerEventForBranchStoryView(storyDetailList: List<StoryDetail>, position: Int, section: String)
    {
        if(storyList.isEmpty()){ return }

        val storyDetail = storyDetailList[position]
        // Reuses the view id from the earlier helpers when it exists, so the same click keeps one
        // id across these events.
        if(!::randomViewStoryId.isInitialized){
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        val event = BranchEvent("View Story")
        event.addCustomDataProperty("story_name", storyDetail.storyName)
        event.addCustomDataProperty("story_id", storyDetail.storyId)
        event.addCustomDataProperty("story_type", storyDetail.storyType)
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty("source_page_id", "Home Feed page")
        event.addCustomDataProperty("view_id", randomViewStoryId)
        event.addCustomDataProperty("partner_source", storyDetail.source)
        event.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }
}
