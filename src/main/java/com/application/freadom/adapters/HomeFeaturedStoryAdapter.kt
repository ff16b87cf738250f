/*
 * Shows today's items in a RecyclerView; each item's contentType decides which detail model its
 * raw content is converted into before it is bound. updateStoryList replaces the whole list and
 * redraws every row, and onBindViewHolder hands each entry to ViewHolder.bindViews. bindViews
 * fills the title, completion tick and cover image, plus extra badges for stories, then routes a
 * tap on llStory to the shared listener. The listener is lateinit and each click handler checks
 * isInitialized first, so taps made before it is assigned do nothing. Entries whose contentType is
 * not 1, 2 or 7 match no branch and bind nothing.
 */
package com.application.freadom.adapters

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
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils

class HomeFeaturedStoryAdapter : RecyclerView.Adapter<HomeFeaturedStoryAdapter.ViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; it is replaced as a whole by
     * updateStoryList, never edited in place.
     */
    var todayTaskList = listOf<TodayViewData>()
    /**
     * Shared by all three content types; the owner must assign it before taps have any effect.
     */
    lateinit var listener: TodaysTaskAdapter.HomeTodayTaskClickListener

    fun updateStoryList(
        list: List<TodayViewData>,
    ) {
        todayTaskList = list
        // Full refresh with no diffing, so every visible row is rebound even if only one entry
        // changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.featured_stories_item_layout, parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val todayTask = todayTaskList[position]
        holder.bindViews(todayTask, position)
    }

    override fun getItemCount() = todayTaskList.size

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = item.findViewById(R.id.tvStoryName)
        private val tvStoryType: TextView = item.findViewById(R.id.tvStoryType)
        private val ivImage: ImageView = item.findViewById(R.id.ivImage)
        private val ivPremiumCrown: ImageView = item.findViewById(R.id.ivPremiumCrown)
        private val readAloudTagIv = item.findViewById<AppCompatImageView>(R.id.readAloudTagIv)
        fun bindViews(todayTask: TodayViewData, position: Int) {
            // Content types: 1 = story, 2 = activity, 7 = news fread
            when (todayTask.contentType) {
                1 -> {
                    // content is serialized and parsed back through JsonUtils to turn the loosely
                    // typed payload into a StoryDetail; the cast assumes objectify returns that
                    // class.
                    val readContent = JsonUtils.objectify(
                        JsonUtils.jsonify(todayTask.content),
                        StoryDetail::class.java
                    ) as StoryDetail
                    tvStoryName.text = readContent.storyName ?: ""
                    tvStoryName.setMaxLines(2)
                    tvStoryName.compoundDrawablePadding = 20
                    // Only the end drawable is set: the green tick when status is "completed",
                    // otherwise 0, which also clears a tick left on a recycled row.
                    tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (readContent.status == "completed") R.drawable.ic_green_read_tick else 0,
                        0,
                    )
                    // The crown shows only for a positive freadomPoint, e.g. 5 shows it while 0 or
                    // -1 hides it.
                    ivPremiumCrown.visibility =
                        if (readContent.freadomPoint <= 0) View.GONE else View.VISIBLE
                    // A null image is passed on as an empty string; the placeholder and fade-in
                    // animation are handed to ImageUtils with it.
                    ImageUtils.loadImageWithAnimation(
                        item.context,
                        readContent.image ?: "",
                        R.drawable.img_read_default_placeholder,
                        R.anim.imagefadein_animation,
                        ivImage,
                    )
                    // The story type label is updated only when storyType is non-null.
                    readContent.storyType?.let {
                        it.getStoryTypeView(tvStoryType)
                    }
                    readContent.checkReadAloudStory(readAloudTagIv)
                    llStory.setOnClickListener {
                        // The second argument repeats the contentType, so the listener can tell
                        // which model it received.
                        if (::listener.isInitialized) listener.onTodayTaskClicked(readContent, 1)
                    }
                }

                2 -> {
                    val listenContent = JsonUtils.objectify(
                        JsonUtils.jsonify(todayTask.content),
                        ActivityDetail::class.java
                    ) as ActivityDetail
                    tvStoryName.text = listenContent.name ?: ""
                    // Activities get a single-line title, while stories and news titles may take
                    // up to two lines.
                    tvStoryName.setMaxLines(1)
                    tvStoryName.minLines = 1
                    tvStoryName.compoundDrawablePadding = 20
                    tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (listenContent.status == "completed") R.drawable.ic_green_read_tick else 0,
                        0,
                    )
                    ImageUtils.loadImageWithAnimation(
                        item.context,
                        listenContent.image ?: "",
                        R.drawable.img_read_default_placeholder,
                        R.anim.imagefadein_animation,
                        ivImage,
                    )
                    llStory.setOnClickListener {
                        if (::listener.isInitialized) listener.onTodayTaskClicked(listenContent, 2)
                    }
                }

                7 -> {
                    // News items go through the same JSON conversion into NewsFreadDetail; unlike
                    // stories, they set no crown, story type or read-aloud tag.
                    val newsFreadStory = JsonUtils.objectify(
                        JsonUtils.jsonify(todayTask.content),
                        NewsFreadDetail::class.java,
                    ) as NewsFreadDetail
                    ImageUtils.loadImageWithAnimation(
                        item.context,
                        newsFreadStory.image ?: "",
                        R.drawable.img_read_default_placeholder,
                        R.anim.imagefadein_animation,
                        ivImage,
                    )

                    tvStoryName.text = newsFreadStory.name ?: ""
                    tvStoryName.setMaxLines(2)
                    tvStoryName.compoundDrawablePadding = 20
                    tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (newsFreadStory.status == "completed") R.drawable.ic_green_read_tick else 0,
                        0,
                    )
                    llStory.setOnClickListener {
                        if (::listener.isInitialized) {
                            listener.onTodayTaskClicked(
                                newsFreadStory,
                                7,
                            )
                        }
                    }
                }
            }
        }
    }
}
