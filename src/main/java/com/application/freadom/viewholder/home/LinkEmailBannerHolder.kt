/*
 * The image and click handler are set once in init, so a recycled row keeps them unchanged. The
 * tap sends a FRAG_LINK_EMAIL navigation request with an empty bundle to the feed listener.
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
 * Banner asking the parent to link an e-mail address (1402).
 */
class LinkEmailBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {

    private val ivLinkEmail: ImageView = view.findViewById(R.id.ivLinkEmail)

    init {
        ivLinkEmail.setImageResource(R.drawable.ic_email_verification_banner)
        ivLinkEmail.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_LINK_EMAIL, Bundle()))
        }
    }

    /**
     * Left empty because the row is complete after construction; position is not used.
     */
    fun bindViews(position: Int) {

    }
}
