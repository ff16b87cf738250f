/*
 * Shows stories as fixed-width cards in a horizontal list. Each card shows the name with a tick
 * when completed, the author, a crown for stories that cost points, the image, up to two skill
 * tags, a story type label and a read-aloud tag. Cards are 300dp wide on tablets and 70% of the
 * screen's first dimension otherwise, set once when a holder is created. Stories are supplied
 * through updateStoryList, and a tap sends the card's position to storyListener.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet
import kotlin.reflect.KFunction1

/**
 * The listener gets only the position, so the caller must look the story up in the same list this
 * adapter is showing.
 */
class StoryHorizontalAdapter(val storyListener: KFunction1<Int, Unit>) :
    RecyclerView.Adapter<StoryHorizontalAdapter.ViewHolder>() {

    /**
     * Starts empty, so the carousel shows nothing until a list is supplied.
     */
    var storyList: List<StoryDetail> = emptyList()

    /**
     * Declared inner so bindView can reach the adapter's storyListener.
     */
    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {

        private val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = item.findViewById(R.id.tvStoryName)
        private val tvStoryAuthor: CustomTextView = item.findViewById(R.id.tvStoryAuthor)
        private val tvTag1: CustomTextView = item.findViewById(R.id.tvTag1)
        private val tvTag2: CustomTextView = item.findViewById(R.id.tvTag2)
        private val ivStoryImage: ImageView = item.findViewById(R.id.ivImage)
        private val tvStoryType: TextView = item.findViewById(R.id.tvStoryType)
        private val ivPremiumCrown: ImageView = item.findViewById(R.id.ivPremiumCrown)
        private val readAloudTagIv = item.findViewById<AppCompatImageView>(R.id.readAloudTagIv)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            //Story Name Storyview
            tvStoryName.text = storyDetail.storyName
            // The end drawable is set on every bind, and 0 clears it, so a recycled card never
            // keeps an old tick; only the exact status "completed" shows it.
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                0
            )

            // Author Name Storyview
            tvStoryAuthor.text = storyDetail.authorName

            //Premium Icon
            ivPremiumCrown.visibility = if (storyDetail.freadomPoint > 0)
                // The crown shows only when freadomPoint is above zero.
                View.VISIBLE
            else
                View.GONE

            // Story Image Storyview
            ImageUtils.loadImageWithoutAnimation(
                itemView.context,
                storyDetail.image ?: "",
                R.drawable.img_read_default_placeholder,
                ivStoryImage
            )

            // Skill tags Storyview
            if (!storyDetail.skillTags.isNullOrEmpty()) {
                // Story Skill Tag 1 Storyview
                if (storyDetail.skillTags!!.size > 0) {
                    // In this branch the list has at least one tag, so the first tag is always
                    // shown. For example, ["Vocabulary", "Grammar"] shows "#Vocabulary" and
                    // "#Grammar".
                    with(tvTag1) {
                        visibility = View.VISIBLE
                        text = "#" + storyDetail.skillTags!![0]
                    }
                }

                // Story Skill Tag 2 Storyview
                if (storyDetail.skillTags!!.size > 1) {
                    with(tvTag2) {
                        visibility = View.VISIBLE
                        text = "#" + storyDetail.skillTags!![1]
                    }
                } else {
                    // INVISIBLE keeps the view's space, so cards with one tag or none keep the
                    // same layout as cards with two.
                    tvTag2.visibility = View.INVISIBLE
                }
            } else {
                with(tvTag1) {
                    visibility = View.INVISIBLE
                }
                with(tvTag2) {
                    visibility = View.INVISIBLE
                }
            }

            // Story Type Storyview
            storyDetail.storyType?.getStoryTypeView(tvStoryType)

            //READ ALOUD TAG Storyview
            storyDetail.checkReadAloudStory(readAloudTagIv)

            // A new listener is set on each bind and captures the position this holder was bound
            // to.
            llStory.setOnClickListener {
                storyListener(position)
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.stories_item_layout, parent, false)
        val holder = ViewHolder(item)
        // The parent's context is cast to Activity, so this adapter only works in a RecyclerView
        // whose context is an Activity. For example, a first dimension of 1080 px gives a card 756
        // px wide.
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        val layoutParams = item.layoutParams as RecyclerView.LayoutParams
        layoutParams.width =
            if (parent.context.isTablet()) ScreenUtils.dpToPx(
                300f,
                holder.itemView.context
            ) else (screenWidth * 0.7).toInt()
        // Putting the params back applies the new width; recycled holders keep it, so it is not
        // set again on bind.
        item.layoutParams = layoutParams
        return holder
    }

    override fun getItemCount(): Int {
        return storyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    /**
     * Swaps the whole list and redraws every card, so positions already given to storyListener
     * refer to this new list.
     */
    fun updateStoryList(list: List<StoryDetail>) {
        this.storyList = list
        notifyDataSetChanged()
    }
}
