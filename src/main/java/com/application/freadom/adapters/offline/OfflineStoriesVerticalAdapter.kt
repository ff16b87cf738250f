/*
 * Shows offline stories as a vertically laid-out RecyclerView list in which each row shows the
 * story's title, author, cover image, up to two skill tags, a premium crown, a story-type label
 * and a read-aloud marker. The whole list is replaced through updateStoryList, which redraws every
 * row. onBindViewHolder passes each OfflineStory and its index to ViewHolder.bindView. Row taps go
 * to the StoryClickListener given at construction, with the story's detail and the position
 * captured at bind time.
 */
package com.application.freadom.adapters.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.utils.ImageUtils

class OfflineStoriesVerticalAdapter(val storyListener: StoryClickListener) :
    RecyclerView.Adapter<OfflineStoriesVerticalAdapter.ViewHolder>() {

    /**
     * Assigning this directly, rather than through updateStoryList, triggers no refresh, so rows
     * stay stale until the adapter is notified some other way.
     */
    var storyList: List<OfflineStory> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.stories_item_vertical_layout, parent, false)
        )
    }

    override fun getItemCount(): Int = storyList.size

    fun updateStoryList(list: List<OfflineStory>) {
        storyList = list

        // No diff is computed, so every visible row is rebound even when only one story changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        private val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = item.findViewById(R.id.tvStoryName)
        private val tvStoryAuthor: CustomTextView = item.findViewById(R.id.tvStoryAuthor)
        private val tvTag1: CustomTextView = item.findViewById(R.id.tvTag1)
        private val tvTag2: CustomTextView = item.findViewById(R.id.tvTag2)
        private val ivStoryImage: ImageView = item.findViewById(R.id.ivImage)
        private val tvStoryType: TextView = item.findViewById(R.id.tvStoryType)
        private val ivPremiumCrown: ImageView = item.findViewById(R.id.ivPremiumCrown)
        /**
         * Nullable because findViewById returns null when the inflated layout has no view with
         * this id; checkReadAloudStory receives it as a nullable value.
         */
        private val readAloudTagIv: AppCompatImageView? = item.findViewById(R.id.readAloudTagIv)

        fun bindView(offlineStory: OfflineStory, position: Int) {

            tvStoryName.apply {
                text = offlineStory.storyDetail.storyName
                // Only an exact "completed" status gets the end-of-text tick. Every other value
                // passes 0, which clears a tick that a recycled row may still show from an earlier
                // story.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (offlineStory.storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )
            }

            tvStoryAuthor.text = offlineStory.storyDetail.authorName
            ivPremiumCrown.visibility =
                if (offlineStory.storyDetail.freadomPoint > 0) View.VISIBLE else View.GONE

            ImageUtils.loadImageWithoutAnimation(
                itemView.context,
                offlineStory.storyDetail.image ?: "",
                R.drawable.img_read_default_placeholder,
                ivStoryImage
            )

            // Both tags are hidden first so a recycled row drops tags left from an earlier story.
            // For skillTags = ["Vocabulary"], only tvTag1 reappears, as "#Vocabulary". Tags after
            // the second are never shown.
            tvTag1.visibility = View.GONE
            tvTag2.visibility = View.GONE
            offlineStory.storyDetail.skillTags?.let { skillTags ->

                if (skillTags.isNotEmpty()) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = "#".plus(skillTags[0])
                }

                if (skillTags.size > 1) {
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = "#".plus(skillTags[1])
                }
            }

            // getStoryTypeView runs only when storyType is non-null.
            offlineStory.storyDetail.storyType?.let { type ->
                type.getStoryTypeView(tvStoryType)
            }

            offlineStory.storyDetail.checkReadAloudStory(readAloudTagIv)

            llStory.setOnClickListener {
                // The position comes from the bindView argument, not from the holder at click
                // time. It stays correct because every list change goes through a full
                // notifyDataSetChanged rebind.
                storyListener.onStoryClicked(offlineStory.storyDetail, position)
            }
        }
    }
}
