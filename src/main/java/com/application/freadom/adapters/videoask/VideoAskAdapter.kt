/*
 * Shows VideoAsk items as cards in a horizontal row and turns a tap on a card into a navigation
 * request to the VideoAsk screen. onCreateViewHolder inflates each card and sets its width once,
 * and bind then fills in the name, teacher name and thumbnail and attaches the click handler. The
 * item reaches the next screen only as JSON inside a Bundle, which goes to AllFeedListener wrapped
 * in HomeFeedChildCallBack.MoveToNextScreen.
 */
package com.application.freadom.adapters.videoask

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class VideoAskAdapter(val listener: AllFeedListener) : ListAdapter<VideoAsk, VideoAskAdapter.ViewHolder>(REPO_COMPARATOR) {
    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(videoAsk: VideoAsk, listener: AllFeedListener) {
            // The handler captures the item passed to this bind call, so each rebind swaps in a
            // handler for the new item. The bundle holds the item as JSON under "arg1", two true
            // flags and the FRAG_VIDEOASK code, and the same code is also passed to the callback.
            itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("arg1", JsonUtils.jsonify(videoAsk))
                bundle.putBoolean("arg2", true)
                bundle.putBoolean("arg3", true)
                bundle.putInt("arg_code", MainFragments.FRAG_VIDEOASK)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_VIDEOASK, bundle))
            }
            val name = itemView.findViewById<TextView>(R.id.name)
            val teacherName = itemView.findViewById<TextView>(R.id.teacher_name)
            val videoAskImage = itemView.findViewById<ImageView>(R.id.iv_video_ask_image)
            name.text = videoAsk.name
            teacherName.text = videoAsk.teacher_name
            // A null thumbnail is passed as an empty string, so the image loader always gets a
            // non-null path.
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(itemView.context, videoAsk.thumbnail
                    ?: "", videoAskImage)

        }

        companion object {
            fun newInstance(itemView: View) = ViewHolder(itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_videoask, parent, false)
        // The cast requires the RecyclerView's context to be an Activity, otherwise it throws
        // ClassCastException.
        val widthOfScreen = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        // The cast works because inflating with the parent and attachToRoot false gives the root
        // layout params generated by the RecyclerView. On a phone that is 1080 px wide, each card
        // is 756 px wide. On a tablet it is 300 dp whatever the screen size.
        rootView.layoutParams = (rootView.layoutParams as RecyclerView.LayoutParams).apply {
            width = if (parent.context.isTablet()) {
                ScreenUtils.dpToPx(300.0f, rootView.context)
            } else {
                (widthOfScreen * 0.70).toInt()
            }
        }
        return ViewHolder.newInstance(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, listener)
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<VideoAsk>() {
            // Identity and contents both use the equals of VideoAsk, so any changed field makes
            // DiffUtil see a removal plus an insertion rather than an update.
            override fun areItemsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                    oldItem == newItem
        }
    }
}
