/*
 * Renders the home feed's "today" row of mixed items and turns a tap on any item into navigation
 * plus analytics. On phones the items sit in a scaling carousel; on tablets they sit in a plain
 * horizontal list; both use one shared adapter. bindViews re-reads each raw feed element as
 * TodayViewData and hands the list to the adapter, which calls back onTodayTaskClicked with the
 * tapped item and a type code. For stories, activities and news, three events are sent through the
 * listener before the move to the next screen: a map event, a Firebase bundle and a Branch event.
 * All three share one view id, which the map event always creates afresh and the other two reuse,
 * so they must run in that order.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.TodaysTaskAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RequestedFrom
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import io.branch.referral.util.BranchEvent
import java.util.HashMap

/**
 * The holder is the adapter's click listener, so every tap in either list comes back here. The
 * context must be a FragmentActivity, because init casts it to one to reach the view models.
 */
class TodayTaskHolder(
    view: View,
    val context: Context, val listener: AllFeedListener
) : RecyclerView.ViewHolder(view),
    TodaysTaskAdapter.HomeTodayTaskClickListener {
    /**
     * Carousel used on phones; on tablets it is hidden and todayTaskRv shows the same items
     * instead.
     */
    private val dsvTodayTask: DiscreteScrollView = view.findViewById(R.id.dsvTodayTask)
    private val todayTaskRv: RecyclerView = view.findViewById(R.id.todayTaskRv)
    private val tvTodayTaskHeader: TextView = view.findViewById(R.id.tvTodayTaskHeader)
    /**
     * A single adapter instance backs both the carousel and the tablet list, so one updateList
     * call refreshes whichever one is visible.
     */
    var todayTaskAdapter: TodaysTaskAdapter = TodaysTaskAdapter(context)
    /**
     * Header of the most recently bound feed row, sent as section_id in every event; it stays
     * empty until bindViews runs.
     */
    var section = ""
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var storyViewModel: StoryViewModel
    /**
     * View ids for each kind of item, one per kind. Each map-event method overwrites its id, and
     * the Firebase and Branch methods create one only when it is still null. Because these fields
     * are never cleared, those two methods reuse whatever id the last map event set.
     */
    private var randomViewNewsId: String? = null
    private var randomViewActivityId: String? = null
    private var randomViewStoryId: String? = null
    /**
     * The type codes are 1 for a story, 2 for an activity, 7 for news and 16 for a quiz; any other
     * code does nothing. Each branch casts data without a check, so an item paired with the wrong
     * code throws ClassCastException.
     */
    override fun onTodayTaskClicked(data: Any, type: Int) {
        when (type) {
            1 -> {
                val detail: StoryDetail = data as StoryDetail
                val bundle = Bundle()
                // Stores the tapped story in the activity-scoped StoryViewModel before the
                // navigation request is sent.
                storyViewModel.updateStoryDetail(detail)
                bundle.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                bundle.putString("arg1", "read")
                bundle.putString("arg2", detail.storyId ?: "")
                bundle.putString("arg5", section)
                bundle.putString("arg6", "Home Feed page")
                // The order matters here: the map event makes a new randomViewStoryId, and the
                // next two calls tag their events with that same id. If the order were swapped,
                // they would send the id from an earlier click, or make one of their own that the
                // map event then replaces.
                registerEventForCleverTapStoryView(detail, section)
                registerEventForFirebaseFacebookStoryView(detail, section)
                registerEventForBranchStoryView(detail, section)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_NEW_STORY_DESCRIPTION, bundle))
            }
            2 -> {
                val detail: ActivityDetail = data as ActivityDetail
                // Saves the tapped activity in the activity-scoped HomeViewModel before
                // navigating.
                homeViewModel.saveActivity(detail)
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                bundle.putInt("requested_from", RequestedFrom.REQ_FROM_ALL_FEED_FRAG)
                bundle.putInt("key", Global.TYPE_ACTIVITY)
                bundle.putString("arg1", detail.id)
                // Same ordering rule as the story branch. The map event reads detail.id with !!,
                // so an activity with a null id throws there and navigation never happens.
                registerEventForActivityClickedCleverTap(detail, section)
                registerEventForActivityClickedFirebaseFacebook(detail, section)
                registerEventForActivityClickedBranch(detail, section)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL,
                        bundle
                    )
                )
            }
            7 -> {
                val detail: NewsFreadDetail = data as NewsFreadDetail
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_NEWS_FEED_DETAIL)
                // The whole news item is passed as a JSON string in arg1, and its id is passed
                // separately in arg2.
                bundle.putString("arg1", JsonUtils.jsonify(detail))
                bundle.putString("arg2", detail.id)
                registerEventForNewsFeedOpenCleverTap(detail, section)
                registerEventForNewsFreadOpenFirebaseFacebook(detail, section)
                registerEventForNewsFreadOpenBranch(detail, section)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        MainFragments.FRAG_NEWS_FEED_DETAIL,
                        bundle
                    )
                )
            }
            // A quiz opens its detail screen by id alone and sends no analytics events.
            16 -> {
                val detail: QuizGameListData = data as QuizGameListData
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_DETAIL)
                bundle.putString("arg1", detail.id)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        MainFragments.FRAG_QUIZ_GAME_DETAIL,
                        bundle
                    )
                )
            }
        }
    }

    init {
        // ViewModelProvider(activity) returns the same instance for the same activity, so these
        // view models are shared with other code scoped to that activity.
        homeViewModel = (context as FragmentActivity).run {
            ViewModelProvider(this).get(HomeViewModel::class.java)
        }
        storyViewModel = (context as FragmentActivity).run {
            ViewModelProvider(this).get(StoryViewModel::class.java)
        }
        // Flinging moves the carousel by whole items; the threshold of 3000 limits how far a
        // single fling can travel.
        dsvTodayTask.setSlideOnFling(true)
        dsvTodayTask.setSlideOnFlingThreshold(3000)
        dsvTodayTask.adapter = todayTaskAdapter
        todayTaskAdapter.listener = this
        // The carousel starts on the second item, index 1.
        dsvTodayTask.scrollToPosition(1)
        dsvTodayTask.setItemTransitionTimeMillis(100)
        dsvTodayTask.addOnItemChangedListener(object :
            DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
            override fun onCurrentItemChanged(
                viewHolder: RecyclerView.ViewHolder?,
                adapterPosition: Int
            ) {
            }
        })
        dsvTodayTask.addScrollStateChangeListener(object :
            DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {
            override fun onScrollStart(
                currentItemHolder: RecyclerView.ViewHolder,
                adapterPosition: Int
            ) {
            }

            override fun onScrollEnd(
                currentItemHolder: RecyclerView.ViewHolder,
                adapterPosition: Int
            ) {
            }

            override fun onScroll(
                scrollPosition: Float,
                currentPosition: Int,
                newPosition: Int,
                currentHolder: RecyclerView.ViewHolder?,
                newCurrent: RecyclerView.ViewHolder?
            ) {
            }
        })
        // Items away from the centre shrink down to 85% of their size as they scroll away.
        dsvTodayTask.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.85f)
                .build()
        )
        // On tablets the carousel is set INVISIBLE, which keeps its layout space while drawing
        // nothing. The horizontal list is given the same adapter, so taps still reach
        // onTodayTaskClicked.
        if (context.isTablet()) {
            dsvTodayTask.visibility = View.INVISIBLE
            todayTaskRv.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            todayTaskRv.adapter = todayTaskAdapter
            todayTaskRv.visibility = View.VISIBLE
        }
    }

    /**
     * A null header becomes "" for both the title and section. Each element of feedData is
     * serialized to JSON and parsed back as TodayViewData, whatever its runtime type. A null
     * feedData gives an empty list, which clears the adapter.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvTodayTaskHeader.text = homeFeedData.header ?: ""
        section = homeFeedData.header ?: ""
        val list: List<Any>? = homeFeedData.feedData
        val topList: List<TodayViewData>? = list?.map {
            JsonUtils.objectify(
                JsonUtils.jsonify(it),
                TodayViewData::class.java
            ) as TodayViewData
        }
        todayTaskAdapter.updateList(topList ?: listOf())
    }

    /**
     * Always makes a new UUID for this news view and writes it to Prefs under "view_flow_id",
     * replacing any earlier flow id. child_id comes from Prefs "selectedChildId", and child_level
     * is the user's grade, or "" when there is no user.
     */
    private fun registerEventForNewsFeedOpenCleverTap(
        newsFreadDetail: NewsFreadDetail,
        section: String
    ) {
        randomViewNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewNewsId)
        val dataLayer: MutableMap<String, Any> = HashMap()
        dataLayer["child_id"] = Prefs.getPrefsString("selectedChildId")
        dataLayer["News ID"] = newsFreadDetail.id
        dataLayer["source_page_id"] = "Home Feed page"
        dataLayer["section_id"] = section
        dataLayer["view_id"] = randomViewNewsId!!
        dataLayer["child_level"] = context.getUser()?.gradeLevel ?: ""
        dataLayer["News name"] = newsFreadDetail.name
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Start News",
                dataLayer
            )
        )
    }

    private fun registerEventForNewsFreadOpenFirebaseFacebook(
        newsFreadDetail: NewsFreadDetail,
        section: String
    ) {
        val bundle = Bundle()
        // This branch only matters if the method is called before the map event. From
        // onTodayTaskClicked the id is already set, so both events carry the same view_id.
        if (randomViewNewsId == null) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }
        bundle.putString("view_id", randomViewNewsId)
        bundle.putString(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        bundle.putString("News ID", newsFreadDetail.id)
        bundle.putString("News name", newsFreadDetail.name)
        bundle.putString("source_page_id", "Home Feed page")
        bundle.putString("section_id", section)
        bundle.putString("child_level", context.getUser()?.gradeLevel ?: "")
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_News",
                bundle
            )
        )
    }

    /**
     * Sends the same keys and values as the Firebase news bundle, but as a BranchEvent that the
     * listener dispatches; nothing is logged directly here.
     */
    private fun registerEventForNewsFreadOpenBranch(
        newsFreadDetail: NewsFreadDetail,
        section: String
    ) {
        if (randomViewNewsId == null) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }
        val event = BranchEvent("Start News")
        event.addCustomDataProperty("view_id", randomViewNewsId)
        event.addCustomDataProperty(
            "child_id",
            Prefs.getPrefsString(
                "selectedChildId"
            )
        )
        event.addCustomDataProperty("News ID", newsFreadDetail.id)
        event.addCustomDataProperty("News name", newsFreadDetail.name)
        event.addCustomDataProperty("source_page_id", "Home Feed page")
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty(
            "child_level",
            context.getUser()?.gradeLevel ?: ""
        )
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }

    /**
     * Unlike the news event, this payload has no child_id or child_level. A null name becomes "",
     * but a null id throws because of the !!.
     */
    private fun registerEventForActivityClickedCleverTap(
        activityDetail: ActivityDetail,
        section: String
    ) {
        val dataLayer: MutableMap<String, Any> = HashMap()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        dataLayer["Activity ID"] = activityDetail.id!!
        dataLayer["Activity name"] = activityDetail.name ?: ""
        dataLayer["section_id"] = section
        dataLayer["view_id"] = randomViewActivityId!!
        dataLayer["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Start Activity",
                dataLayer
            )
        )
    }

    /**
     * Here a null activity name is put into the bundle as is, not replaced with "". The view id is
     * created only when no activity map event has run yet.
     */
    private fun registerEventForActivityClickedFirebaseFacebook(
        activityDetail: ActivityDetail,
        section: String
    ) {
        val bundle = Bundle()
        if (randomViewActivityId == null) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        bundle.putString("Activity ID", activityDetail.id)
        bundle.putString("Activity name", activityDetail.name)
        bundle.putString("section_id", section)
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("source_page_id", "Home Feed page")
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_Activity",
                bundle
            )
        )
    }

    /**
     * Mirrors the Firebase activity event as a BranchEvent with the same keys, reusing
     * randomViewActivityId.
     */
    private fun registerEventForActivityClickedBranch(
        activityDetail: ActivityDetail,
        section: String
    ) {
        if (randomViewActivityId == null) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val event = BranchEvent("Start Activity")
        event.addCustomDataProperty("Activity ID", activityDetail.id)
        event.addCustomDataProperty("Activity name", activityDetail.name)
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty("view_id", randomViewActivityId)
        event.addCustomDataProperty("source_page_id", "Home Feed page")
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }

    /**
     * Starts a new story view flow: a new UUID is stored in randomViewStoryId and in Prefs
     * "view_flow_id". skillTags goes into the map as its own object, or "" when null, while the
     * other two story events send it as a JSON string.
     */
    private fun registerEventForCleverTapStoryView(data: StoryDetail, section: String) {
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val dataLayer: MutableMap<String, Any> = HashMap()
        dataLayer["story_name"] = data.storyName
        dataLayer["story_id"] = data.storyId
        dataLayer["story_type"] = data.storyType ?: ""
        dataLayer["section_id"] = section
        dataLayer["source_page_id"] = "Home Feed page"
        dataLayer["Skill_tags"] = data.skillTags ?: ""
        dataLayer["partner_source"] = data.source ?: ""
        dataLayer["view_id"] = randomViewStoryId!!
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "View Story",
                dataLayer
            )
        )
    }

    /**
     * Null story fields such as storyType and source are put into the bundle as null here, where
     * the map event uses "".
     */
    private fun registerEventForFirebaseFacebookStoryView(data: StoryDetail, section: String) {
        val bundle = Bundle()
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        bundle.putString("story_name", data.storyName)
        bundle.putString("story_id", data.storyId)
        bundle.putString("story_type", data.storyType)
        bundle.putString("section_id", section)
        bundle.putString("source_page_id", "Home Feed page")
        bundle.putString("view_id", randomViewStoryId)
        bundle.putString("partner_source", data.source)
        // skillTags is turned into a JSON string because a Bundle string slot cannot hold the tag
        // object itself.
        bundle.putString("Skill_tags", JsonUtils.jsonify(data.skillTags))
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "View_Story",
                bundle
            )
        )
    }

    /**
     * Branch version of the story view: the same keys as the Firebase bundle, with skillTags again
     * sent as a JSON string and the view id shared with the map event.
     */
    private fun registerEventForBranchStoryView(data: StoryDetail, section: String) {
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val event = BranchEvent("View Story")
        event.addCustomDataProperty("story_name", data.storyName)
        event.addCustomDataProperty("story_id", data.storyId)
        event.addCustomDataProperty("story_type", data.storyType)
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty("source_page_id", "Home Feed page")
        event.addCustomDataProperty("view_id", randomViewStoryId)
        event.addCustomDataProperty("partner_source", data.source)
        event.addCustomDataProperty(
            "Skill_tags",
            JsonUtils.jsonify(data.skillTags)
        )
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }
}
