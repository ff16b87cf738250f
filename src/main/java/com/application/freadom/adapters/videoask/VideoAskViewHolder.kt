/*
 * Renders the home-feed section for VideoAsks: a header, a "see all" link and a horizontal row of
 * cards. Tapping "see all" first sends an analytics event and then asks to open the list fragment,
 * passing the whole HomeFeedData as JSON. Both go through the same AllFeedListener.feedsClicked,
 * in that order. The raw feed entries are converted to VideoAsk objects and handed to a
 * VideoAskAdapter.
 */
package com.application.freadom.adapters.videoask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.HomeFeedVideoaskLayoutBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import java.util.HashMap

class VideoAskViewHolder(val binding: HomeFeedVideoaskLayoutBinding, val listener: AllFeedListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(homeFeedData: HomeFeedData) {

        binding.tvVideoAskHeader.text = homeFeedData.header
        binding.tvSeeAll.setOnClickListener {

            registerEventForViewAllVideoAskCleverTap()
            val bundle = Bundle()
            bundle.putString("arg1", JsonUtils.jsonify(homeFeedData))
            bundle.putBoolean("arg2", true)
            bundle.putBoolean("arg3", true)
            bundle.putInt("arg_code", MainFragments.FRAG_VIDEOASKLIST)
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_VIDEOASKLIST, bundle))
        }

        // A new adapter and layout manager are created on every bind, so the inner row's scroll
        // position is not kept when the holder is rebound.
        val localOfferAdaptor = VideoAskAdapter(listener)
        binding.rvVideoAsk.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVideoAsk.adapter = localOfferAdaptor

        // If feedData is null, nothing is submitted and the new adapter stays empty.
        homeFeedData.feedData?.let {
            val videoAsksData = arrayListOf<VideoAsk>()
            it.forEach { it ->
                val videoAsk = JsonUtils.objectify(JsonUtils.jsonify(it), VideoAsk::class.java) as VideoAsk
                videoAsksData.add(videoAsk)
            }
            // submitList diffs against the empty list of the freshly created adapter, so every
            // item is inserted.
            localOfferAdaptor.submitList(videoAsksData as List<VideoAsk>?)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): VideoAskViewHolder {
            // Inflated without the parent, so attributes on the root that need a parent's
            // LayoutParams are not applied.
            val binding = HomeFeedVideoaskLayoutBinding.inflate(LayoutInflater.from(parent.context))
            return VideoAskViewHolder(binding, listener)
        }
    }

    /**
     * Each tap creates a new view id and stores it under "view_flow_id" before it goes into the
     * event. The stored value therefore matches the last "view all" event sent.
     */
    private fun registerEventForViewAllVideoAskCleverTap() {
        val data = HashMap<String, Any>()
        val view_id = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", view_id)
        data["view_id"] = view_id
        data["source_page_id"] = "Home Feed page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("view_all_video_ask", data))
    }
}
