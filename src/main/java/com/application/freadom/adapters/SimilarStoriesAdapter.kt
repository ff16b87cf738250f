/*
 * Binds a list of StoryDetail objects into story cards, each 55% of the screen width, and passes
 * the tapped position back through storyListener. updateStoryList replaces the whole list and
 * redraws every row, since nothing is diffed. Each ViewHolder looks up its views once, when it is
 * created. On every bind, bindView sets the title tick, author, crown, image, tags, type label and
 * read-aloud tag from the new story.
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
import kotlin.reflect.KFunction1

class SimilarStoriesAdapter(val storyListener: KFunction1<Int, Unit>) :
    RecyclerView.Adapter<SimilarStoriesAdapter.ViewHolder>() {

    var storyList: List<StoryDetail> = emptyList()

    /**
     * The list is stored as given, not copied, and notifyDataSetChanged rebinds every visible row.
     */
    fun updateStoryList(list: List<StoryDetail>) {
        storyList = list
        notifyDataSetChanged()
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
        private val readAloudTagIv = item.findViewById<AppCompatImageView>(R.id.readAloudTagIv)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName
            // The tick goes in the end drawable slot only when status is exactly "completed";
            // otherwise 0 clears the slot, so a recycled row drops a tick left by an earlier
            // story.
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (storyDetail.status == "completed")
                    R.drawable.ic_green_read_tick else 0, 0
            )
            tvStoryAuthor.text = storyDetail.authorName
            // Any positive freadomPoint shows the crown; for example, 5 shows it, while 0 or a
            // negative value hides it.
            ivPremiumCrown.visibility =
                if (storyDetail.freadomPoint > 0) View.VISIBLE else View.GONE

            ImageUtils.loadImageWithAnimation(
                item.context, storyDetail.image ?: "",
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivStoryImage
            )

            // Only the first two skill tags are shown, each prefixed with #; a null or empty list
            // leaves both tag views hidden.
            tvTag1.visibility = View.GONE
            tvTag2.visibility = View.GONE
            storyDetail.skillTags?.let {
                if (it.size > 0) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = "#${it[0]}"
                }
                if (it.size > 1) {
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = "#${it[1]}"
                }
            }

            storyDetail.storyType?.let {
                it.getStoryTypeView(tvStoryType)
            }

            storyDetail.checkReadAloudStory(readAloudTagIv)
            // A new listener is set on every bind, and it reports the position that was bound at
            // that time.
            llStory.setOnClickListener {
                storyListener(position)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.similar_stories_item_layout, parent, false)
        val viewHolder = ViewHolder(view)

        // Adjust width of item
        val screenDimensionsAsArray =
            ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)
        val width = screenDimensionsAsArray[0]
        // Element 0 of the array is used as the width; on a 1080-pixel-wide screen, (1080 *
        // 0.55f).toInt() gives 594-pixel cards.
        val cardWidth = (width * 0.55f).toInt()
        // Inflating with the parent and attachToRoot false gives the root view layout params made
        // by the RecyclerView, which is why this cast holds; assigning them back applies the new
        // width.
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = cardWidth
        view.layoutParams = layoutParams
        return viewHolder
    }

    override fun getItemCount() = storyList.size


}
