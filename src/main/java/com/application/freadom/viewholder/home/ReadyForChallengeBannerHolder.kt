/*
 * A feed row showing one fixed banner image. A tap asks the feed listener to open
 * FRAG_QUIZ_GAME_INTRO with an empty bundle. newInstance inflates the shared image-banner layout,
 * and bind sets the drawable and the click handler.
 */
package com.application.freadom.viewholder.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants.MainFragments

class ReadyForChallengeBannerHolder(view: View, val listener: AllFeedListener) : RecyclerView.ViewHolder(view) {

    private val ivBanner: ImageView = view.findViewById(R.id.ivBanner)

    /**
     * homeFeedData is not read, so every bound row looks and behaves the same.
     */
    fun bind(homeFeedData: HomeFeedData) {
        ivBanner.setImageResource(R.drawable.ic_ready_for_challenge_banner)
        ivBanner.setOnClickListener {
            // The bundle carries no arguments, not even arg_code.
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_QUIZ_GAME_INTRO, Bundle()))
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): ReadyForChallengeBannerHolder {
            // parent supplies the layout params, but the view is left unattached for the
            // RecyclerView to add.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_feed_image_banner, parent, false)
            return ReadyForChallengeBannerHolder(view, listener)
        }
    }
}
