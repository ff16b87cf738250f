/*
 * Binds one home-feed row of activity packs with a See All link. bindViews converts the raw feed
 * items into ActivityPack objects and remembers the row header as the section. A later click puts
 * that section both in the navigation bundle and in the analytics event. A click sends the
 * view_activity_pack event first, then asks the listener to open the detail screen for the pack.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.ActivityPacksAdapter
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class ActivityPacksHolder(
        view: View,
        val context: Context,
        val listener: AllFeedListener,
   ) :
        RecyclerView.ViewHolder(view), ActivityPacksAdapter.HomeActivityPackClickListener {

    private val packsAdapter: ActivityPacksAdapter = ActivityPacksAdapter(context)
    private val rvActivityPacks: RecyclerView = view.findViewById(R.id.rvActivityPacks)
    private val tvSeeAll: TextView = view.findViewById(R.id.tvSeeAll)
    /**
     * Header of the last bound row; empty when the feed data has no header.
     */
    var section: String = ""

    init {
        rvActivityPacks.adapter = packsAdapter
        packsAdapter.listener = this
        tvSeeAll.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(3))
        }
    }

    override fun onActivityPackClicked(activityPack: ActivityPack) {
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
        bundle.putInt("key", Global.TYPE_PACK)
        bundle.putString("arg1", activityPack.id)
        // Unlike the activity row, the pack bundle carries section_id and has no requested_from
        // key.
        bundle.putString("section_id", section)
        Log.v("Debug testing","feed page data for activty pack.." + JsonUtils.jsonify(bundle))
        // The event runs before navigation, so view_flow_id in Prefs already holds this click's id
        // when the move request is sent.
        registerEventForActivityPackClickedCleverTap(activityPack, section)
        listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                        MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL,
                        bundle
                )
        )
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        section = homeFeedData.header ?: ""
      // Each raw feed item becomes an ActivityPack through a JSON round trip; list is null when
      // feedData is null.
      val list=  homeFeedData.feedData?.map {
                JsonUtils.objectify(
                        JsonUtils.jsonify(it),
                        ActivityPack::class.java
                ) as ActivityPack
        }
        list?.forEach {
            Log.v("Debug testing","activity pack..." + JsonUtils.jsonify(it))
        }
        // A row without feed data still updates the adapter, with an empty list.
        packsAdapter.updatePackList(
                list ?: listOf()
        )
    }

    /**
     * Sends the "view_activity_pack" event when the user opens an activity pack
     */
    private fun registerEventForActivityPackClickedCleverTap(
      detail: ActivityPack,
      section: String
    ) {
        // A new view id on every click, with no reuse across clicks, unlike the lateinit id in the
        // activity row.
        val randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)

        val propMap: HashMap<String, Any> = HashMap()
        propMap["view_id"] = randomViewActivityId
        propMap["ActivityPackID"] = detail.id
        propMap["Activity pack name"] = detail.name
        propMap["section_id"] = section
        propMap["source_page_id"] = "Home Feed page"

        listener.feedsClicked(
                HomeFeedChildCallBack.SendAnalyticsEvent(
                        "view_activity_pack",
                        propMap
                )
        )
    }
}
