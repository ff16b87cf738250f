/*
 * Binds StoryDetail entries into cards for a horizontal strip. Card width is fixed once per
 * ViewHolder in onCreateViewHolder. Each bind then fills the title, completion tick, author,
 * premium crown, cover image, up to two skill tags, story type and read-aloud tag. updateStoryList
 * swaps the list and redraws every row. Taps are logged and forwarded to HomeStoryClickListener
 * with the story and its position, and they are ignored while the lateinit listener is unset.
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
import com.application.freadom.extensions.navLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class HomeStoryAdapter : RecyclerView.Adapter<HomeStoryAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by updateStoryList; getItemCount and onBindViewHolder read it directly.
     */
    var storyList = listOf<StoryDetail>()

    lateinit var listener: HomeStoryClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.stories_item_layout, parent, false)
        val holder = ViewHolder(item)
        // The cast requires the RecyclerView's context to be an Activity; index 0 of the returned
        // array is taken as the screen width.
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        // E.g. on a 1080px wide phone, (1080 * 0.7).toInt() gives a 756px card.
        val layoutParams =
            item.layoutParams as RecyclerView.LayoutParams
        // For tablets use a fixed width of 300dp, for phones use 70% of the screen width
        layoutParams.width =
            if (parent.context.isTablet()) {
                ScreenUtils.dpToPx(300f, holder.itemView.context)  // Fixed width for tablets
            } else {
                (screenWidth * 0.7).toInt()  // 70% of screen width for phones
            }

        // Writing the params back applies the width once, at creation, so rebinding a recycled
        // holder never resizes it.
        item.layoutParams = layoutParams
        return holder
    }

    override fun getItemCount(): Int = storyList.size

    fun updateStoryList(list: List<StoryDetail>) {
        storyList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val story = storyList[position]
        holder.bindView(story, position)
    }

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = item.findViewById(R.id.tvStoryName)
        private val tvStoryAuthor: CustomTextView = item.findViewById(R.id.tvStoryAuthor)
        private val tvTag1: CustomTextView = item.findViewById(R.id.tvTag1)
        private val tvTag2: CustomTextView = item.findViewById(R.id.tvTag2)
        private val ivStoryImage: ImageView = item.findViewById(R.id.ivImage)
        private val tvStoryType: TextView = item.findViewById(R.id.tvStoryType)
        private val readAloudTagIv = item.findViewById<AppCompatImageView>(R.id.readAloudTagIv)
        private val ivPremiumCrown: ImageView = item.findViewById(R.id.ivPremiumCrown)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                0,
            )
            tvStoryAuthor.text = storyDetail.authorName
            ivPremiumCrown.visibility = if (storyDetail.freadomPoint <= 0) View.GONE
            else View.VISIBLE
            ImageUtils.loadImageWithAnimation(
                item.context,
                storyDetail.image ?: "",
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivStoryImage,
            )
            // With tags [a, b, c] the card shows #a and #b; with [a] it shows #a and tag2 turns
            // INVISIBLE, keeping its space; with null or empty, tag1 is GONE and tag2 is
            // INVISIBLE.
            val skillTags = storyDetail.skillTags
            if (!skillTags.isNullOrEmpty()) {
                if (skillTags.size > 0) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = "#${skillTags[0]}"
                }
                // A second tag appears only when at least two exist; otherwise tag2 stays in the
                // layout but is hidden.
                if (skillTags.size > 1) {
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = "#${skillTags[1]}"
                } else {
                    tvTag2.visibility = View.INVISIBLE
                }
            } else {
                tvTag1.visibility = View.GONE
                tvTag2.visibility = View.INVISIBLE
            }
            storyDetail.storyType?.let {
                it.getStoryTypeView(tvStoryType)
            }
            // The read-aloud badge decision is left to the StoryDetail extension, which is given
            // the image view to update.
            storyDetail.checkReadAloudStory(readAloudTagIv)
            llStory.setOnClickListener {
                "story clicked".navLog()
                // position is captured when the row is bound and is passed to the listener
                // unchanged.
                if (::listener.isInitialized) listener.onHomeStoryClicked(storyDetail, position)
            }
        }
    }

    /**
     * Tap callback also used by HomeTopStoryAdapter, so both strips can share one handler.
     */
    interface HomeStoryClickListener {
        fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int)
    }
}
