/*
 * Shows StoryDetail entries as compact cards with only a title, completion tick and cover image.
 * Each card is sized in onCreateViewHolder to 44% of the screen width, with side margins of 10.
 * Taps go to the same HomeStoryClickListener that HomeStoryAdapter uses, once it has been set.
 * updateStoryList replaces the list and refreshes every row.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils

class HomeTopStoryAdapter : RecyclerView.Adapter<HomeTopStoryAdapter.ViewHolder>() {

    var storyList = listOf<StoryDetail>()
    /**
     * lateinit; taps are ignored until the owner assigns it.
     */
    lateinit var listener: HomeStoryAdapter.HomeStoryClickListener

    fun updateStoryList(list: List<StoryDetail>) {
        storyList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.top_stories_item_layout, parent, false)
        val holder = ViewHolder(item)
        val screenWidth = ScreenUtils.getScreenWidth(parent.context)
        val layoutParams =
            item.layoutParams as RecyclerView.LayoutParams
        // E.g. a 1080px screen gives (1080 * 0.44).toInt() = 475px per card, so two cards plus
        // their 10-unit margins on each side take about 990px of the row.
        layoutParams.width = (screenWidth * 0.44).toInt()
        // setMargins takes raw pixels, so these margins are not scaled for screen density.
        layoutParams.setMargins(10, 0, 10, 0)
        item.layoutParams = layoutParams
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val story = storyList[position]
        holder.bindView(story, position)
    }

    override fun getItemCount(): Int = storyList.size

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = item.findViewById(R.id.tvStoryName)
        private val ivStoryImage: ImageView = item.findViewById(R.id.ivImage)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName
            // Sets or clears the end tick on every bind, so a recycled row never keeps a stale
            // tick.
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                0,
            )
            ImageUtils.loadImageWithAnimation(
                itemView.context,
                storyDetail.image ?: "",
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivStoryImage,
            )
            llStory.setOnClickListener {
                // Forwards the story and its bind-time position only if the listener has been set.
                if (::listener.isInitialized) listener.onHomeStoryClicked(storyDetail, position)
            }
        }
    }
}
