/*
 * In init the holder creates a horizontal news adapter and registers itself as its click listener.
 * It also adds a see-all handler that asks for a tab change instead of a screen move. bindViews
 * sets the header and replaces the list with feed entries parsed as NewsFreadDetail. Item clicks
 * come back through onNewsFeedClicked and become a navigation request that carries the item as
 * JSON along with its id.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.NewsFeedAdapter
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.utils.JsonUtils

/**
 * Row of news freads; a tap opens the fread (9007), "see all" switches to the Buzz tab.
 */
class NewsFeedHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), NewsFeedAdapter.HomeNewsFeedClickListener {

    private val tvNewsFeedHeader: TextView = view.findViewById(R.id.tvNewsFeedHeader)
    private val tvSeeAll: TextView = view.findViewById(R.id.tvSeeAll)
    private val rvNewsFeed: RecyclerView = view.findViewById(R.id.rvNewsFeed)
    private val newsFeedAdapter = NewsFeedAdapter(context)

    init {
        rvNewsFeed.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvNewsFeed.adapter = newsFeedAdapter
        // Assigned in init so clicks are routed from the first bind onward.
        newsFeedAdapter.listener = this
        tvSeeAll.setOnClickListener {
            // FeedTabChange switches tabs instead of pushing a screen, so no bundle is built.
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(MainTabs.TAB_HOME_NEWS))
        }
    }

    /**
     * position is unused. A null feedData sends an empty list to updateList.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvNewsFeedHeader.text = homeFeedData.header
        newsFeedAdapter.updateList(homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), NewsFreadDetail::class.java) as NewsFreadDetail
        }.orEmpty())
    }

    /**
     * arg1 holds the full item as JSON and arg2 holds its id, while arg_code repeats the target.
     * position is not passed on.
     */
    override fun onNewsFeedClicked(newsFeedId: String, newsFeedData: NewsFreadDetail, position: Int) {
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_NEWS_FEED_DETAIL)
        bundle.putString("arg1", JsonUtils.jsonify(newsFeedData))
        bundle.putString("arg2", newsFeedId)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_NEWS_FEED_DETAIL, bundle))
    }
}
