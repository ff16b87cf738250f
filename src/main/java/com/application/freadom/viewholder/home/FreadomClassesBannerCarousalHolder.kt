/*
 * Each holder creates one pager adapter, empty at first, and attaches it once during construction.
 * Every bindViews call converts the row's raw feed entries into registration banner objects and
 * hands the new list to that adapter. Clicks on banners are left to the adapter, which receives
 * the same feed listener as this holder.
 */
package com.application.freadom.viewholder.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.adapters.Home.FreadomClassesBannerCarousalAdapter
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.FreadomClassesRegistrationBannerData
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils

/**
 * Pager of the live-class registration banners.
 */
class FreadomClassesBannerCarousalHolder(view: View, val listener: AllFeedListener) : RecyclerView.ViewHolder(view) {

    private val vpFreadomClassesBanner: ViewPager = view.findViewById(R.id.vpFreadomClassesBanner)
    /**
     * Created with an empty list so the pager has an adapter before the first bind.
     */
    private val bannerAdapter = FreadomClassesBannerCarousalAdapter(view.context, listener, emptyList())

    init {
        vpFreadomClassesBanner.adapter = bannerAdapter
    }

    /**
     * position is not used.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // Each entry is turned into JSON and parsed back as the banner type. A null feedData gives
        // an empty list, and that empty list is still passed to the adapter.
        val banners = homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), FreadomClassesRegistrationBannerData::class.java) as FreadomClassesRegistrationBannerData
        }.orEmpty()
        bannerAdapter.setClassRegistrationBannerList(banners)
    }

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): FreadomClassesBannerCarousalHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_feed_freadom_classes_banner, parent, false)
            return FreadomClassesBannerCarousalHolder(view, listener)
        }
    }
}
