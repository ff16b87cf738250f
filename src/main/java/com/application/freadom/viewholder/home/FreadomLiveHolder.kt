/*
 * The holder builds a horizontal list, creates its adapter, and registers itself as that adapter's
 * click handler during construction. bindViews sets the header and replaces the adapter's list
 * with the row's feed entries, parsed as FreadomLive objects. A click reported by the adapter is
 * forwarded to the feed listener as a navigation request, and that request is the same whichever
 * entry was tapped.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.FreadomLiveAdapter
import com.application.freadom.controller.database.entity.freadomLive.FreadomLive
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils

/**
 * Row of Freadom Live videos; a tap opens the live-class introduction (1504).
 */
class FreadomLiveHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), FreadomLiveAdapter.FreadomLiveHandler {

    private val tvFreadomLiveHeader: TextView = view.findViewById(R.id.tvFreadomLiveHeader)
    private val rvFreadomLive: RecyclerView = view.findViewById(R.id.rvFreadomLive)
    private val freadomLiveAdapter = FreadomLiveAdapter()

    init {
        rvFreadomLive.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvFreadomLive.adapter = freadomLiveAdapter
        // Set before any bind, so taps reach onFreadomLiveVideoCallBack from the first list
        // onward.
        freadomLiveAdapter.listener = this
    }

    /**
     * position is ignored. With a null feedData an empty list is still passed to the adapter.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvFreadomLiveHeader.text = homeFeedData.header
        // Each untyped feed entry goes to JSON and back so it can be read as a FreadomLive.
        freadomLiveAdapter.updateFreadomLiveVideoList(homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), FreadomLive::class.java) as FreadomLive
        }.orEmpty())
    }

    /**
     * Neither the tapped entry nor its position is used. Every tap sends FRAG_FLIVE_INTRO, with
     * arg_code set to that same id.
     */
    override fun onFreadomLiveVideoCallBack(freadomLiveVideo: FreadomLive, position: Int) {
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_FLIVE_INTRO)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_FLIVE_INTRO, bundle))
    }
}
