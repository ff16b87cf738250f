/*
 * Shows one horizontal row of stories on the home feed and turns taps into navigation and
 * analytics callbacks. bindViews sets the header and converts the feed's raw items into
 * StoryDetail objects for HomeStoryAdapter, which reports taps back through onHomeStoryClicked.
 * Each tap stores the story in an activity-scoped StoryViewModel, sends four analytics events
 * through the AllFeedListener, and then asks the listener to open the story description screen.
 * The See All link instead opens the story tray for the current section. The analytics methods
 * share randomViewStoryId and the "view_flow_id" preference, so their call order decides which
 * view id each event carries.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.HomeStoryAdapter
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

class StoryHolder(view: View, val context: Context, val listener: AllFeedListener) : RecyclerView.ViewHolder(view) ,
    HomeStoryAdapter.HomeStoryClickListener {

    private var rvTopStories = view.findViewById(R.id.rvTopStories) as RecyclerView
    private var tvSeeAll = view.findViewById(R.id.tvSeeAll) as TextView
    private var tvStoryHeader = view.findViewById(R.id.tvStoryHeader) as TextView
    /**
     * Holds the most recent view id. It stays unset until the first analytics call, which is why
     * later methods check isInitialized before reading it.
     */
    private lateinit var randomViewStoryId: String
    private lateinit var homeTopStoryAdapter: HomeStoryAdapter
    /**
     * The view model is scoped to the hosting activity, so any fragment of that activity that asks
     * for StoryViewModel sees the same instance. The cast throws ClassCastException if the holder
     * is built with a context that is not a FragmentActivity.
     */
    private var storyViewModel = ViewModelProvider(context as FragmentActivity).get(StoryViewModel::class.java)
    /**
     * Is rebuilt on every bind, and click positions from the adapter index into it.
     */
    var storyList: List<StoryDetail> = listOf()
    var headerSection: String = ""

    init {
        homeTopStoryAdapter = HomeStoryAdapter()

        rvTopStories.adapter = homeTopStoryAdapter
        homeTopStoryAdapter.listener = this

        // Reads headerSection at click time rather than at bind time, so a recycled holder uses
        // the section it was last bound to.
        tvSeeAll.setOnClickListener {
            val param1Bundle = Bundle()
            param1Bundle.putInt("arg_code", MainFragments.FRAG_STORY_TRAY)
            // Maps the visible header text to a tray key, so the match must be exact. For example,
            // "Trending Now" sends arg1 "trending". A header not listed here, or an empty one,
            // leaves arg1 out and the bundle carries only arg_code.
            when (headerSection) {
                "Popular on fREADom" -> param1Bundle.putString("arg1", "popular")
                "New Releases" -> param1Bundle.putString("arg1", "new_release")
                "Video Stories" -> param1Bundle.putString("arg1", "video_stories")
                "Animal Stories" -> param1Bundle.putString("arg1", "animal_stories")
                "Trending Now" -> param1Bundle.putString("arg1", "trending")
                "Adventure Stories" -> param1Bundle.putString("arg1", "adventure_stories")
                "Audio Stories" -> param1Bundle.putString("arg1", "audio_stories")
                "Funny Stories" -> param1Bundle.putString("arg1", "funny_stories")
                "Read it Again" -> param1Bundle.putString("arg1", "read_it_again_stories")
                "Top Stories" -> param1Bundle.putString("arg1", "Top_Stories")
            }
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_STORY_TRAY, param1Bundle))
        }
    }

    /**
     * Both fields are reset before they are refilled. A recycled holder whose new data has a null
     * feedData therefore shows an empty row instead of the previous section's stories.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        tvStoryHeader.text = homeFeedData.header ?: ""
        storyList = listOf()
        headerSection = homeFeedData.header ?: ""
        homeFeedData.feedData?.let { feedData ->
            storyList = feedData.map {
                // Round-trips each untyped feed item through JSON to get a StoryDetail. The cast
                // throws if objectify returns null or a different type.
                JsonUtils.objectify(JsonUtils.jsonify(it), StoryDetail::class.java) as StoryDetail
            }
        }
        homeTopStoryAdapter.updateStoryList(storyList)
    }

    /**
     * The four analytics calls run before navigation, and their order matters. The "View Story"
     * map method and then the "Skip Story" method each create a fresh view id, so the map event
     * and the skip event carry different ids. The bundle and Branch events then reuse the id from
     * the skip method, which is also the value left in "view_flow_id".
     */
    override fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int) {
        // Stores the tapped story in the shared view model before the navigation callback fires.
        storyViewModel.updateStoryDetail(storyDetail)
        val param1Bundle = Bundle()
        param1Bundle.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
        param1Bundle.putString("arg1", storyDetail.storyType ?: "")
        param1Bundle.putString("arg2", storyDetail.storyId)
        param1Bundle.putString("arg5", headerSection)
        param1Bundle.putString("arg6", "Home Feed page")
        registerEventForCleverTapStoryViewAndStorySkip(storyList, position, headerSection)
        registerEventForMixPanelStoryViewAndStorySkip(storyList, position, headerSection)
        registerEventForFirebaseFacebookStoryView(storyList, position, headerSection)
        registerEventForBranchStoryView(storyList, position, headerSection)

        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_NEW_STORY_DESCRIPTION, param1Bundle))
    }

    /**
     * Builds a "Skip Story" JSON payload for the tapped story. It also embeds a serialized
     * SkipStoryRequest that lists the ids of the stories before it.
     */
    private fun registerEventForMixPanelStoryViewAndStorySkip(storyDetailList : List<StoryDetail>, position: Int, header : String){

        // Guards on the holder's storyList rather than the parameter. In this class both are the
        // same list.
        if (storyList.isEmpty()) return
        val detail = storyDetailList[position]
        // Stories listed before the clicked one count as skipped
        val skippedStories = storyDetailList.subList(0, position)
        // Always replaces the view id, even when a previous call has already set one.
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val analyticsMap = JSONObject()
        // The detail is the story at the tapped position. An index outside the list throws before
        // this point.
        detail?.apply {
            analyticsMap.put("story_name", storyName)
            analyticsMap.put("story_id", storyId)
            analyticsMap.put("story_type", storyType)
            analyticsMap.put("section_id", header)
            analyticsMap.put("source_page_id", "Home Feed page")
            analyticsMap.put("view_id", randomViewStoryId)
            analyticsMap.put("child_level", context.getUser()?.gradeLevel ?: "")
            analyticsMap.put("child_id", Prefs.getPrefsString("selectedChildId"))
            analyticsMap.put("partner_source", source)
            analyticsMap.put("skipped_stories_count", skippedStories.size)
            analyticsMap.put("skip_story_request",
                SkipStoryRequest(
                    "Skip Story",
                    EventProperties(
                        storyName,
                        storyId,
                        source,
                        storyType,
                        skippedStories.size,
                        skippedStories.map { it.storyId }
                    ),
                    getCurrentChildId(),
                    Prefs.getPrefsString("session_id"),
                    "android",
                    "5.9.3.1",
                    header,
                    "Home Feed page"
                ).stringify()
            )
            listener.feedsClicked(HomeFeedChildCallBack.SendMixPanelEvent("Skip Story", analyticsMap))
        }
    }

    /**
     * Builds the "View Story" map event and always generates a new view id, overwriting any
     * earlier one.
     */
    private fun registerEventForCleverTapStoryViewAndStorySkip(storyDetailList : List<StoryDetail>, position: Int, header : String) {
        if (storyList.isEmpty()) return
        val detail = storyDetailList[position]
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val storyMap = HashMap<String, Any>()
        storyMap["story_name"] =  detail.storyName //clevertap
        storyMap["story_id"] = detail.storyId //clevertap
        storyMap["story_type"] = detail.storyType //clevertap
        storyMap["section_id"] = header //clevertap
        storyMap["source_page_id"] = "Home Feed page" //clevertap
        storyMap["view_id"] = randomViewStoryId
        storyMap["child_level"] = context.getUser()?.gradeLevel ?: ""
        storyMap["child_id"] = Prefs.getPrefsString("selectedChildId") //clevertap
        // Falls back to an empty list so a null skillTags never reaches the map.
        storyMap["Skill_tags"] = (detail.skillTags ?: listOf<String>()) //clevertap
        storyMap["partner_source"] = detail.source
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("View Story", storyMap))
    }

    private fun registerEventForFirebaseFacebookStoryView(storyDetailList : List<StoryDetail>, position: Int, header : String) {
        if (storyList.isEmpty()) return
        val detail = storyDetailList[position]
        val bundle = Bundle()
        // Generates an id only when no earlier call has set one. Within onHomeStoryClicked the two
        // earlier methods have already set it, so the existing id is reused.
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        bundle.putString("story_name", detail.storyName) //firebase
        bundle.putString("story_id", detail.storyId) //firebase
        bundle.putString("story_type", detail.storyType) //firebase
        bundle.putString("section_id",header) //firebase
        bundle.putString("source_page_id","Home Feed page") //firebase
        bundle.putString("view_id",randomViewStoryId) //firebase
        bundle.putString("partner_source",detail.source)
        // Bundle values must be strings here, so the tag list is sent as its JSON text.
        bundle.putString("Skill_tags", JsonUtils.jsonify(detail.skillTags)) //firebase
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("View_Story", bundle))
    }

    private fun registerEventForBranchStoryView(storyDetailList : List<StoryDetail>, position: Int, header : String) {
        if (storyList.isEmpty()) return
        val detail = storyDetailList[position]

        // Uses the same guard as the bundle event, so within one tap the Branch event carries the
        // same view id as the bundle event.
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        // Builds the Branch event with the same fields as the bundle event, with the skill tags
        // also sent as JSON text.
        val eventStoryBranch = BranchEvent("View Story")
            .addCustomDataProperty("story_name", detail.storyName)
            .addCustomDataProperty("story_id", detail.storyId)
            .addCustomDataProperty("story_type", detail.storyType)
            .addCustomDataProperty("section_id",header)
            .addCustomDataProperty("source_page_id","Home Feed page")
            .addCustomDataProperty("view_id",randomViewStoryId)
            .addCustomDataProperty("partner_source",detail.source)
            .addCustomDataProperty("Skill_tags", JsonUtils.jsonify(detail.skillTags))
        // Hands the built event to the listener rather than logging it here. Sending it is up to
        // the feed listener.
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(eventStoryBranch))
    }
}
