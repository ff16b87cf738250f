/*
 * Binds one home-feed row of activities: a header, a paged horizontal list that snaps one card at
 * a time, and a See All link. bindViews converts the row's raw feed items into ActivityDetail
 * objects and keeps them with the header. It keeps them because a later click only gets a position
 * and must look the item up in activityList. On a click the holder saves the activity in the
 * activity-scoped HomeViewModel, sends three start-activity analytics events in a fixed order so
 * they share one view id, and then asks the listener to open the detail screen.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.HomeIndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RequestedFrom
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel

import io.branch.referral.util.BranchEvent

/**
 * this clas manage the logic of activity feeds
 *
 */
class ActivityHolder(
        view: View,
        val context: Context,
        val listener: AllFeedListener,
) :
        RecyclerView.ViewHolder(view), HomeIndividualActivityAdapter.HomeActivityClickListener {

    //view model for activity feeds
    private var homeViewModel: HomeViewModel = ViewModelProvider(context as FragmentActivity).get(HomeViewModel::class.java)
    private var activityAdapter: HomeIndividualActivityAdapter = HomeIndividualActivityAdapter(context)
    private val rvIndividualActivities: RecyclerView = view.findViewById(R.id.rvIndividualActivities)
    private val tvSeeAll: TextView = view.findViewById(R.id.tvSeeAll)
    private val tvActivityHeader: TextView = view.findViewById(R.id.tvActivityHeader)
    /**
     * Set by the start-activity event on each click on a non-empty list and reused by the Firebase
     * and Branch events, which only create their own id when it was never set; it is also written
     * to Prefs as view_flow_id.
     */
    private lateinit var randomViewActivityId: String

    /**
     * The last bound list; onActivityClicked indexes it with the adapter position, so it must
     * match what the adapter shows.
     */
    var activityList = listOf<ActivityDetail>()
    var headerSection: String = ""

    init {
        //to manage next and prev activity feed
        val snapHelper: SnapHelper = PagerSnapHelper()

        rvIndividualActivities.adapter = activityAdapter
        // attachToRecyclerView throws when the RecyclerView already has an OnFlingListener, so the
        // snap helper is only attached when none is set.
        if (rvIndividualActivities.onFlingListener == null) {
            snapHelper.attachToRecyclerView(rvIndividualActivities)
        }

        activityAdapter.setListener(this)
        tvSeeAll.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(3))
        }
    }

    override fun onActivityClicked(activityDetail: ActivityDetail, position: Int) {
        val bundle = Bundle()
        homeViewModel.saveActivity(activityDetail)
        bundle.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
        bundle.putInt("key", Global.TYPE_ACTIVITY)
        bundle.putInt("requested_from", RequestedFrom.REQ_FROM_ALL_FEED_FRAG)
        bundle.putString("arg1", activityDetail.id)
        // The three event calls run in this order because only the first always makes a new view
        // id; the next two reuse it, so all three carry the same view_id.
        registerEventForActivityClickedCleverTap(activityList, position, headerSection)
        registerEventForActivityClickedFirebaseFacebook(activityList, position, headerSection)
        registerEventForActivityClickedBranch(activityList, position, headerSection)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL, bundle))
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        headerSection = homeFeedData.header ?: ""
        tvActivityHeader.text = homeFeedData.header ?: ""
        // Each raw feed item is turned into an ActivityDetail by a JSON round trip; a null
        // feedData gives an empty list.
        activityList = homeFeedData.feedData?.map {
            JsonUtils.objectify(
                    JsonUtils.jsonify(it),
                    ActivityDetail::class.java
            ) as ActivityDetail
        } ?: listOf()

        activityAdapter.submitList(activityList)
    }

    /**
     * Sends the "Start Activity" event for the clicked activity and,
     * if earlier activities were passed over, the "Skip Activity" event
     */
    private fun registerEventForActivityClickedCleverTap(
            activityList: List<ActivityDetail>,
            position: Int,
            section: String
    ) {
        // An empty list returns before any view id is made, and the two later event methods return
        // early too, so randomViewActivityId stays as it was.
        if (activityList.isEmpty()) {
            return
        }

        val detail = activityList[position]
        val propMap: HashMap<String, Any> = HashMap()

        // A fresh id for every click, also stored in Prefs under view_flow_id.
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)

        propMap["Activity ID"] = detail.id
        propMap["section_id"] = section
        propMap["view_id"] = randomViewActivityId
        propMap["source_page_id"] = "Home Feed page"

        listener.feedsClicked(
                HomeFeedChildCallBack.SendAnalyticsEvent(
                    "Start Activity",
                        propMap
                )
        )

        // for event Skip Activity
        // Get the list of ids that user has skipped
        val skippedActivityList: List<ActivityDetail> = activityList.subList(0, position)
        // Everything before the clicked position counts as skipped: clicking position 3 reports
        // items 0 to 2.
        if (skippedActivityList.isNotEmpty()) {
            val skippedActivities = arrayListOf<String>().let {
                for (i in skippedActivityList.indices) {
                    it.add(skippedActivityList[i].id)
                    // Stops after index 11, so at most 12 ids are listed, while
                    // skipped_activity_count keeps the full size: a click at position 20 lists 12
                    // ids with a count of 20.
                    if (i >= 11) break
                }
                it
            }
            // These keys are added to the same map, so the Skip Activity event also carries the
            // activity id, section, view id and source page of the start event.
            propMap["skipped_activities"] = JsonUtils.jsonify(skippedActivities)
            propMap["skipped_activity_count"] = skippedActivityList.size

            listener.feedsClicked(
                    HomeFeedChildCallBack.SendAnalyticsEvent(
                            "Skip Activity",
                            propMap
                    )
            )

        }
    }

    private fun registerEventForActivityClickedFirebaseFacebook(
        activityList: List<ActivityDetail>,
        position: Int,
        section: String
    ) {
        if (activityList.isEmpty()) {
            return
        }
        val detail = activityList[position]
        val params = Bundle()
        // Only makes an id if the start-activity event did not, keeping one view_id across the
        // events of a click.
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        params.putString("Activity ID", detail.id)
        params.putString("section_id", section)
        params.putString("view_id", randomViewActivityId)
        params.putString("source_page_id", "Home Feed page")

        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_Activity",
                params
            )
        )
    }

    /**
     * To send the behaviour application to Branch.io for tracking
     */
    private fun registerEventForActivityClickedBranch(
        activityList: List<ActivityDetail>,
        position: Int,
        section: String
    ) {
        if (activityList.isEmpty()) {
            return
        }

        val detail = activityList[position]
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }

        val branchEvent = BranchEvent("Start Activity")

        branchEvent.addCustomDataProperty("Activity ID", detail.id)
        branchEvent.addCustomDataProperty("section_id", section)
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId)
        branchEvent.addCustomDataProperty("source_page_id", "Home Feed page")

        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchEvent))
    }

}
