/*
 * A feed row showing a fixed guided-learning banner image. A tap asks the feed listener to open
 * FRAG_FREADOM_FUTURE_UNIT with an empty bundle; FreadomFutureBannerHolder sends the same target.
 * newInstance inflates the shared image-banner layout, and bind installs the image and the click
 * handler.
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

class GuidedPathBannerHolder(view: View, val listener: AllFeedListener) : RecyclerView.ViewHolder(view) {

    private val ivBanner: ImageView = view.findViewById(R.id.ivBanner)

    /**
     * homeFeedData is not read, so rebinding only resets the same image and listener.
     */
    fun bind(homeFeedData: HomeFeedData) {
        ivBanner.setImageResource(R.drawable.ic_guided_learning_banner)
        ivBanner.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_FREADOM_FUTURE_UNIT, Bundle()))
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): GuidedPathBannerHolder {
            // parent supplies the layout params, but the view is left unattached for the
            // RecyclerView to add.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_feed_image_banner, parent, false)
            return GuidedPathBannerHolder(view, listener)
        }
    }
}
