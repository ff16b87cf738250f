/*
 * The holder has only an image. bindViews sets it and installs a click handler that captures the
 * bound homeFeedData, so a tap always uses the data of the latest bind. On a tap, the first feed
 * entry is parsed as PodcastBannerData, serialised again, and sent with the navigation request.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.PodcastBannerData
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils

/**
 * Podcast banner; opens the podcast list (6006) with the first feed entry as "Feed_Urls".
 */
class PodcastHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {

    private val ivPodcastBanner: ImageView = view.findViewById(R.id.ivPodcastBanner)

    /**
     * position is unused. Each bind replaces the previous click listener.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        ivPodcastBanner.setImageResource(R.drawable.freadom_podcast_banner)
        ivPodcastBanner.setOnClickListener {
            val bundle = Bundle()
            // With a null or empty feedData the bundle is still sent, holding only arg_code and no
            // Feed_Urls.
            homeFeedData.feedData?.firstOrNull()?.let {
                val podcastBannerData = JsonUtils.objectify(JsonUtils.jsonify(it), PodcastBannerData::class.java)
                bundle.putString("Feed_Urls", JsonUtils.jsonify(podcastBannerData))
            }
            bundle.putInt("arg_code", MainFragments.FRAG_PODCAST_TRAY)
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_PODCAST_TRAY, bundle))
        }
    }
}
