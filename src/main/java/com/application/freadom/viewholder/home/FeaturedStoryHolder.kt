/*
 * Binds one horizontal row of the home feed, made of a header, a "see all" link and a nested list
 * of featured items, and turns taps on those items into navigation and analytics requests.
 * bindViews converts the row's raw feed data into TodayViewData and hands it to
 * HomeFeaturedStoryAdapter, which calls back into onTodayTaskClicked with the tapped item and a
 * numeric type. A story or activity tap first stores the item in an activity-scoped view model.
 * Each handled tap then emits three analytics events that share one view id and asks the
 * AllFeedListener to open the detail screen. Nothing is navigated or sent directly: every outcome
 * goes through listener.feedsClicked, and headerSection, set at bind time, labels the section in
 * all of them.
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
import com.application.freadom.adapters.HomeFeaturedStoryAdapter
import com.application.freadom.adapters.TodaysTaskAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RequestedFrom
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent

/**
 * ViewHolder for a featured row that also acts as its inner adapter's click listener, so item taps
 * come back here. context must be a FragmentActivity, or the view model lookups below throw
 * ClassCastException while the holder is being built.
 */
class FeaturedStoryHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), TodaysTaskAdapter.HomeTodayTaskClickListener {

    /**
     * Scoped to the activity, so this is the same StoryViewModel instance that other owners in
     * that activity get. The story saved on tap can therefore be read by the screen opened next.
     */
    private val storyViewModel: StoryViewModel =
        ViewModelProvider(context as FragmentActivity)[StoryViewModel::class.java]
    /**
     * Same activity scope; it receives the tapped activity through saveActivity before navigation.
     */
    private val homeViewModel: HomeViewModel =
        ViewModelProvider(context as FragmentActivity)[HomeViewModel::class.java]
    private val homeFeaturedStoryAdapter = HomeFeaturedStoryAdapter()
    private val rvFeaturedStories = view.findViewById<RecyclerView>(R.id.rvFeaturedStories)
    private val tvSeeAll = view.findViewById<TextView>(R.id.tvSeeAll)
    /**
     * Rebuilt on every bind, and left empty when the feed row has no data.
     */
    var storyList = listOf<TodayViewData>()
    private val tvStoryHeader = view.findViewById<TextView>(R.id.tvStoryHeader)
    /**
     * These three hold the view id of the last tap of each kind. They stay uninitialized until the
     * first such tap, and the isInitialized checks below rely on that.
     */
    private lateinit var randomViewStoryId: String
    private lateinit var randomViewActivityId: String
    private lateinit var randomViewNewsId: String
    /**
     * Header of the row last bound. The "see all" handler reads it at click time, and every event
     * sends it as section_id. It is empty until bindViews runs or when the header is null.
     */
    var headerSection = ""

    init {

        // The listener is set once here and not in bindViews, so a recycled holder keeps routing
        // item taps to itself.
        rvFeaturedStories.adapter = homeFeaturedStoryAdapter
        homeFeaturedStoryAdapter.listener = this

        // headerSection is read when the link is clicked, not when the handler is registered, so a
        // recycled holder sends the feed type of the row it currently shows.
        tvSeeAll.setOnClickListener {

            val bundle = Bundle()
            // A header outside the list below adds no arg1, so the tray screen then gets only
            // arg_code. For example, a row titled "Trending Now" sends arg1 "trending", while a
            // row titled "Trending" sends no arg1.
            bundle.putInt("arg_code", MainFragments.FRAG_STORY_TRAY)

            // Map the section header to the feed type of the "see all" screen
            when (headerSection) {
                "Top Stories" -> {
                    bundle.putString("arg1", "Top_Stories")
                }
                "Read it Again" -> {
                    bundle.putString(
                        "arg1",
                        "read_it_again_stories"
                    )
                }
                "Audio Stories" -> {
                    bundle.putString(
                        "arg1",
                        "audio_stories"
                    )
                }
                "Funny Stories" -> {
                    bundle.putString(
                        "arg1",
                        "funny_stories"
                    )
                }
                "Trending Now" -> {
                    bundle.putString("arg1", "trending")
                }
                "Video Stories" -> {
                    bundle.putString(
                        "arg1",
                        "video_stories"
                    )
                }
                "New Releases" -> {
                    bundle.putString("arg1", "new_release")
                }
                "Popular on fREADom" -> {
                    bundle.putString("arg1", "popular")
                }
                "Adventure Stories" -> {
                    bundle.putString("arg1", "adventure_stories")
                }
                "Animal Stories" -> {
                    bundle.putString("arg1", "animal_stories")
                }
            }

            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_STORY_TRAY, bundle))

        }
    }

    /**
     * type decides how data is cast: 1 is a StoryDetail, 2 an ActivityDetail and 7 a
     * NewsFreadDetail. Any other value does nothing. A data object of the wrong class for its type
     * throws ClassCastException at the cast.
     */
    override fun onTodayTaskClicked(data: Any, type: Int) {
        when (type) {
            1 -> {
                val storyDetail = data as StoryDetail
                // The story is stored before navigating, so the description screen, which only
                // gets the id in arg2, can read the full object from the shared view model.
                storyViewModel.updateStoryDetail(storyDetail)
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                bundle.putString("arg1", "read")
                // A null story id is sent as an empty string.
                bundle.putString("arg2", storyDetail.storyId ?: "")
                bundle.putString("arg5", headerSection)
                bundle.putString("arg6", "Home Feed page")
                // The order of these calls matters. The first always makes a fresh view id and
                // saves it as view_flow_id, and the next two reuse it because the field is then
                // initialized, so all three events of one tap carry the same view_id. Example: the
                // first story tap makes id A for all three events, and a second story tap replaces
                // it with B in the first call.
                registerEventForCleverTapStoryView(storyDetail, headerSection)
                registerEventForFirebaseFacebookStoryView(storyDetail, headerSection)
                registerEventForBranchStoryView(storyDetail, headerSection)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_NEW_STORY_DESCRIPTION, bundle))

            }
            2 -> {
                val activityDetail = data as ActivityDetail
                homeViewModel.saveActivity(activityDetail)
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                bundle.putInt("requested_from", RequestedFrom.REQ_FROM_ALL_FEED_FRAG)
                bundle.putInt("key", Global.TYPE_ACTIVITY)
                bundle.putString("arg1", activityDetail.id)
                // Same ordering as the story case: the first call creates the view id that the
                // other two reuse.
                registerEventForActivityClickedCleverTap(activityDetail, headerSection)
                registerEventForActivityClickedFirebaseFacebook(activityDetail, headerSection)
                registerEventForActivityClickedBranch(activityDetail, headerSection)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL, bundle))

            }

            7 -> {
                val newsFreadDetail = data as NewsFreadDetail
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_NEWS_FEED_DETAIL)
                // The news screen gets the whole item as JSON in arg1 and its id again in arg2. No
                // view model is updated for news.
                bundle.putString("arg1", JsonUtils.jsonify(data))
                bundle.putString("arg2", newsFreadDetail.id)
                registerEventForNewsFeedOpenCleverTap(newsFreadDetail, headerSection)
                registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail, headerSection)
                registerEventForNewsFreadOpenBranch(newsFreadDetail, headerSection)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_NEWS_FEED_DETAIL, bundle))

            }

        }
    }


    /**
     * position is not used. Each call replaces the header, the section and the list, so a recycled
     * holder keeps nothing from its previous row.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        tvStoryHeader.text = homeFeedData.header ?: ""
        // The list is reset first, so a row with null feedData shows an empty list instead of the
        // previous row's items.
        storyList = listOf()
        headerSection = homeFeedData.header ?: ""
        val feedData = homeFeedData.feedData
        if (feedData != null) {
            // Feed items arrive loosely typed, and each one goes through a JSON round trip to
            // become a TodayViewData. If objectify returns null, the non-null cast throws.
            storyList = feedData.map { item ->
                val json = JsonUtils.jsonify(item)
                JsonUtils.objectify(json, TodayViewData::class.java) as TodayViewData
            }
        }
        homeFeaturedStoryAdapter.updateStoryList(storyList)

    }

    /**
     * Always makes a new view id and overwrites view_flow_id in Prefs, which starts a new view
     * flow for this news tap. The map carries the selected child id from Prefs and the user's
     * grade level, or an empty string when getUser finds no user.
     */
    private fun registerEventForNewsFeedOpenCleverTap(
        newsFreadDetail: NewsFreadDetail,
        section: String
    ) {
        randomViewNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewNewsId)
        val eventMap = HashMap<String, Any>()
        eventMap["child_id"] =
            Prefs.getPrefsString("selectedChildId")
        eventMap["News ID"] =
            newsFreadDetail.id
        eventMap["News name"] =
            newsFreadDetail.name
        eventMap["source_page_id"] = "Home Feed page"
        eventMap["section_id"] = section
        eventMap["view_id"] = randomViewNewsId
        eventMap["child_level"] = context.getUser()?.gradeLevel ?: ""
        // call this event
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start News", eventMap))
    }

    /**
     * Puts the same fields as the map event into a Bundle named Start_News, with an underscore
     * where the other two news events use a space. It makes its own view id only if none exists
     * yet, which does not happen when onTodayTaskClicked calls it after the map event.
     */
    private fun registerEventForNewsFreadOpenFirebaseFacebook(
        newsFreadDetail: NewsFreadDetail,
        section: String
    ) {

        val bundle = Bundle()

        if (!::randomViewNewsId.isInitialized) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }

        bundle.putString(
            "view_id",
            randomViewNewsId
        )
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString(
            "News ID",
            newsFreadDetail.id
        )
        bundle.putString(
            "News name",
            newsFreadDetail.name
        )
        bundle.putString("source_page_id", "Home Feed page")
        bundle.putString("section_id", section)
        bundle.putString("child_level", context.getUser()?.gradeLevel ?: "")

        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_News", bundle
            )
        )

    }

    /**
     * Sends the same fields as a BranchEvent named "Start News", handed to the listener rather
     * than logged here.
     */
    private fun registerEventForNewsFreadOpenBranch(
        newsFreadDetail: NewsFreadDetail,
        section: String
    ) {
        if (!::randomViewNewsId.isInitialized) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }
        val branchEvent = BranchEvent("Start News")
        branchEvent.addCustomDataProperty(
            "view_id",
            randomViewNewsId
        )
        branchEvent.addCustomDataProperty(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        branchEvent.addCustomDataProperty(
            "News ID",
            newsFreadDetail.id
        )
        branchEvent.addCustomDataProperty(
            "News name",
            newsFreadDetail.name
        )
        branchEvent.addCustomDataProperty("source_page_id", "Home Feed page")
        branchEvent.addCustomDataProperty("section_id", section)
        branchEvent.addCustomDataProperty("child_level", context.getUser()?.gradeLevel ?: "")
        //call branch event
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchEvent))
    }

    /**
     * Unlike the news events, the activity events carry no child id or grade level. A null
     * activity name becomes an empty string here, but the Bundle and Branch events pass it
     * unchanged.
     */
    private fun registerEventForActivityClickedCleverTap(
        activityDetail: ActivityDetail,
        section: String
    ) {
        val eventMapActivity = HashMap<String, Any>()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        eventMapActivity["Activity ID"] = activityDetail.id
        eventMapActivity["Activity name"] = activityDetail.name ?: ""
        eventMapActivity["section_id"] = section
        eventMapActivity["view_id"] = randomViewActivityId
        eventMapActivity["source_page_id"] = "Home Feed page"
        //call this event
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Start Activity",
                eventMapActivity
            )
        )
    }

    /**
     * Event named Start_Activity. When called after the map event, it reuses that event's view id.
     */
    private fun registerEventForActivityClickedFirebaseFacebook(
        activityDetail: ActivityDetail,
        section: String
    ) {

        val bundle = Bundle()

        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }

        bundle.putString("Activity ID", activityDetail.id)
        bundle.putString("Activity name", activityDetail.name)
        bundle.putString("section_id", section)
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("source_page_id", "Home Feed page")
        //launch firebase event
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_Activity",
                bundle
            )
        )
    }

    /**
     * Branch counterpart of the activity events, named "Start Activity", with the same fields and
     * view id as the Bundle event.
     */
    private fun registerEventForActivityClickedBranch(
        activityDetail: ActivityDetail,
        section: String
    ) {
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val branchEvent = BranchEvent("Start Activity")
        branchEvent.addCustomDataProperty("Activity ID", activityDetail.id)
        branchEvent.addCustomDataProperty("Activity name", activityDetail.name)
        branchEvent.addCustomDataProperty("section_id", section)
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId)
        branchEvent.addCustomDataProperty("source_page_id", "Home Feed page")
        //call branch event
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchEvent))
    }

    /**
     * Starts the story view flow with a fresh id saved as view_flow_id. Here a null story type,
     * null skill tags or null source becomes an empty string.
     */
    private fun registerEventForCleverTapStoryView(storyDetail: StoryDetail, section: String) {
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val eventMap = HashMap<String, Any>()
        eventMap["story_name"] = storyDetail.storyName
        eventMap["story_id"] = storyDetail.storyId
        eventMap["story_type"] = storyDetail.storyType ?: ""
        eventMap["section_id"] = section
        eventMap["source_page_id"] = "Home Feed page"
        eventMap["Skill_tags"] = storyDetail.skillTags ?: ""
        eventMap["partner_source"] = storyDetail.source ?: ""
        eventMap["view_id"] = randomViewStoryId
        //call this event
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("View Story", eventMap))
    }

    /**
     * Unlike the map event, the Bundle stores skillTags as a JSON string and passes story type and
     * source unchanged, including null.
     */
    private fun registerEventForFirebaseFacebookStoryView(
        storyDetail: StoryDetail,
        section: String
    ) {
        val bundle = Bundle()

        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        //story_name
        bundle.putString("story_name", storyDetail.storyName)
        //story_id
        bundle.putString("story_id", storyDetail.storyId)
        //story_type
        bundle.putString("story_type", storyDetail.storyType)
        //section_id
        bundle.putString("section_id", section)
        //source_page_id
        bundle.putString("source_page_id", "Home Feed page")
        //view_id
        bundle.putString("view_id", randomViewStoryId)
        //partner_source
        bundle.putString("partner_source", storyDetail.source)
        //Skill_tags
        bundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        //launch firebase event
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "View_Story",
                bundle
            )
        )

    }

    /**
     * Mirrors the Bundle event as a BranchEvent named "View Story", also with skill tags as JSON
     * and with the view id shared from the map event.
     */
    private fun registerEventForBranchStoryView(storyDetail: StoryDetail, section: String) {
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val branchEvent = BranchEvent("View Story")
        //story_name
        branchEvent.addCustomDataProperty("story_name", storyDetail.storyName)
        //story_id
        branchEvent.addCustomDataProperty("story_id", storyDetail.storyId)
        //story_type
        branchEvent.addCustomDataProperty("story_type", storyDetail.storyType)
        //section_id
        branchEvent.addCustomDataProperty("section_id", section)
        //source_page_id
        branchEvent.addCustomDataProperty("source_page_id", "Home Feed page")
        //view_id
        branchEvent.addCustomDataProperty("view_id", randomViewStoryId)
        //partner_source
        branchEvent.addCustomDataProperty("partner_source", storyDetail.source)
        //Skill_tags
        branchEvent.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        //call branch event
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchEvent))
    }

}
