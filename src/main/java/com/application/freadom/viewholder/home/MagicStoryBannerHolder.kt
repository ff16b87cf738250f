/*
 * The image and click handler are set once in init, so a recycled row keeps them unchanged. The
 * tap sends a FRAG_INTEREST_MAGIC_STORY navigation request with an empty bundle to the feed
 * listener.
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
import com.application.freadom.utils.Constants.MainFragments

/**
 * "Find me a story" banner; opens the magic story flow (7001).
 */
class MagicStoryBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {

    private val ivMagicStory: ImageView = view.findViewById(R.id.ivMagicStory)

    init {
        ivMagicStory.setImageResource(R.drawable.ic_find_story_banner)
        ivMagicStory.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_INTEREST_MAGIC_STORY, Bundle()))
        }
    }

    /**
     * Left empty because the row is complete after construction; position is not used.
     */
    fun bindViews(position: Int) {

    }
}
