/*
 * Shows today's tasks as cards. Each TodayViewData carries a numeric content type and an untyped
 * content payload. onBindViewHolder hands each item to ViewHolder.bindViews, which converts the
 * payload into the detail class for that type, fills the shared card views and wires a click that
 * passes the parsed detail and its type code to the listener. Callers feed data through updateList
 * and must assign listener before clicks have any effect. Card width is fixed once, when the
 * holder is created, from the screen size.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet

/**
 * The context must be an Activity, because onCreateViewHolder casts it to read the screen
 * dimensions.
 */
class TodaysTaskAdapter(private val context: Context) :
    RecyclerView.Adapter<TodaysTaskAdapter.ViewHolder>() {

    /**
     * Set by the host. Each click handler checks isInitialized, so taps made before assignment are
     * dropped without error.
     */
    lateinit var listener: HomeTodayTaskClickListener
    /**
     * Read by getItemCount and onBindViewHolder, and replaced as a whole by updateList.
     */
    var todayTaskList: List<TodayViewData> = emptyList()


    interface HomeTodayTaskClickListener {
        // Receives the parsed detail object and its content type code: 1 with StoryDetail, 7 with
        // NewsFreadDetail, 16 with QuizGameListData, 2 with ActivityDetail. The receiver can
        // therefore cast data by the type code.
        fun onTodayTaskClicked(data: Any, type: Int)
    }


    /**
     * Inner, so it can read the adapter's context and listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTaskName = itemView.findViewById<CustomTextView>(R.id.tvTaskName)
        private val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
        private val ivPremiumCrown = itemView.findViewById<ImageView>(R.id.ivPremiumCrown)
        private val tvTodayTag = itemView.findViewById<CustomTextView>(R.id.tvTodayTag)
        private val tvTag1 = itemView.findViewById<CustomTextView>(R.id.tvTag1)
        private val tvTag2 = itemView.findViewById<CustomTextView>(R.id.tvTag2)
        private val tvStoryAuthor = itemView.findViewById<CustomTextView>(R.id.tvStoryAuthor)
        private val tvFeedDate = itemView.findViewById<CustomTextView>(R.id.tvFeedDate)
        private val tvFreados = itemView.findViewById<CustomTextView>(R.id.tvFreados)
        val cvStory = itemView.findViewById<LinearLayout>(R.id.cvStory)
        val llAuthor = itemView.findViewById<LinearLayout>(R.id.llAuthor)

        /**
         * Each branch sets the visibility of every optional view it uses, because holders are
         * recycled and an earlier binding may have shown other views. For a content type outside
         * 1, 7, 16 and 2 no branch runs, so the row keeps its previous text, images and click
         * listener.
         */
        fun bindViews(position: Int, data: TodayViewData) {
            // Assigned exactly once in each branch, so the click lambda captures the parsed detail
            // for that row.
            val detailData: Any
            // content types: 1 story, 7 news, 16 quiz, 2 activity
            when (data.contentType) {
                1 -> {
                    with(itemView) {
                        tvFeedDate.visibility = View.GONE
                        llAuthor.visibility = View.VISIBLE
                        tvFreados.visibility = View.GONE
                        tvTaskName.maxLines = 1
                        tvTaskName.minLines = 1

                        // The payload is serialized to JSON and parsed back as StoryDetail, which
                        // turns whatever generic shape content holds into the typed class. The
                        // later branches convert in the same way.
                        val detail = JsonUtils.objectify(
                            JsonUtils.jsonify(data.content), StoryDetail::class.java
                        ) as StoryDetail
                        detailData = detail

                        tvTodayTag.text = "Story"

                        tvTaskName.text = detail.storyName ?: ""
                        tvTaskName.maxLines = 2
                        tvTaskName.compoundDrawablePadding = 20
                        // Puts the green tick at the end side only when status equals "completed".
                        // Passing 0 in the other case clears a tick left over from an earlier
                        // binding.
                        tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                            0
                        )

                        detail.authorName?.let {
                            llAuthor.visibility = View.VISIBLE
                            tvStoryAuthor.text = it
                        }

                        // The crown shows only when freadomPoint is positive. For example, 5 shows
                        // it and 0 hides it.
                        ivPremiumCrown.visibility =
                            if (detail.freadomPoint > 0) View.VISIBLE else View.GONE

                        // Both tags are hidden first, so a recycled row never shows stale tags.
                        // INVISIBLE keeps their space, so the card layout does not shift. Example:
                        // skillTags of ["Grammar"] sets tvTag1 to "#Grammar" and leaves tvTag2
                        // invisible.
                        tvTag1.visibility = View.INVISIBLE
                        tvTag2.visibility = View.INVISIBLE
                        detail.skillTags?.let {
                            if (it.size > 0) {
                                tvTag1.visibility = View.VISIBLE
                                tvTag1.text = "#${it[0]}"
                            }
                            if (it.size > 1) {
                                tvTag2.visibility = View.VISIBLE
                                tvTag2.text = "#${it[1]}"
                            }
                        }

                        ImageUtils.loadImageWithAnimation(
                            context, detail.image ?: "",
                            R.drawable.img_read_default_placeholder,
                            R.anim.imagefadein_animation, ivImage
                        )
                    }
                    // On root layout click perform specific action
                    cvStory.setOnClickListener {
                        // Click handlers are set on every bind, which replaces any listener from
                        // the holder's previous item.
                        if (::listener.isInitialized) {
                            listener.onTodayTaskClicked(detailData, 1)
                        }
                    }
                }
                7 -> {
                    with(itemView) {
                        // News cards show the date line in place of the author row and tags.
                        llAuthor.visibility = View.GONE
                        tvFreados.visibility = View.GONE
                        tvTag1.visibility = View.INVISIBLE
                        tvTag2.visibility = View.INVISIBLE
                        tvFeedDate.visibility = View.VISIBLE

                        val detail = JsonUtils.objectify(
                            JsonUtils.jsonify(data.content), NewsFreadDetail::class.java
                        ) as NewsFreadDetail
                        detailData = detail

                        tvTodayTag.text = "News"
                        // Reformats the date from the yyyy-MM-dd pattern to dd MMMM yyyy, which is
                        // the day, the full month name and the year.
                        tvFeedDate.text = Utils.getTime(
                            detail.date, "yyyy-MM-dd", "dd MMMM yyyy"
                        )

                        ImageUtils.loadImageWithAnimation(
                            context, detail.image ?: "",
                            R.drawable.img_read_default_placeholder,
                            R.anim.imagefadein_animation, ivImage
                        )

                        tvTaskName.text = detail.name ?: ""
                        tvTaskName.maxLines = 2
                        tvTaskName.compoundDrawablePadding = 20
                        tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                            0
                        )
                    }
                    // On root layout click perform specific action
                    cvStory.setOnClickListener {
                        if (::listener.isInitialized) {
                            listener.onTodayTaskClicked(detailData, 7)
                        }
                    }
                }
                16 -> {
                    with(itemView) {
                        tvFeedDate.visibility = View.GONE
                        llAuthor.visibility = View.GONE
                        // For quizzes tvFreados holds the category name. The activity branch
                        // reuses it for the description.
                        tvFreados.visibility = View.VISIBLE
                        tvTag1.visibility = View.INVISIBLE
                        tvTag2.visibility = View.INVISIBLE

                        val detail = JsonUtils.objectify(
                            JsonUtils.jsonify(data.content), QuizGameListData::class.java
                        ) as QuizGameListData
                        detailData = detail

                        tvTodayTag.text = "Quiz"

                        tvFreados.text = detail.quiz_category_name ?: ""

                        ImageUtils.loadImageWithAnimation(
                            context, detail.image ?: "",
                            R.drawable.img_read_default_placeholder,
                            R.anim.imagefadein_animation, ivImage
                        )

                        tvTaskName.text = detail.name ?: ""
                        tvTaskName.maxLines = 2
                        tvTaskName.compoundDrawablePadding = 20
                        // Quiz status is a Boolean, unlike the string "completed" check used by
                        // the other types.
                        tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            if (detail.status) R.drawable.ic_green_read_tick else 0,
                            0
                        )
                    }
                    // On root layout click perform specific action
                    cvStory.setOnClickListener {
                        if (::listener.isInitialized) {
                            listener.onTodayTaskClicked(detailData, 16)
                        }
                    }
                }
                2 -> {
                    with(itemView) {
                        tvFeedDate.visibility = View.GONE
                        llAuthor.visibility = View.GONE
                        tvFreados.visibility = View.VISIBLE

                        val detail = JsonUtils.objectify(
                            JsonUtils.jsonify(data.content), ActivityDetail::class.java
                        ) as ActivityDetail
                        detailData = detail

                        tvTaskName.text = detail.name ?: ""
                        // Activity titles are kept to one line, while the other types allow two.
                        tvTaskName.maxLines = 1
                        tvTaskName.minLines = 1
                        tvTaskName.compoundDrawablePadding = 20
                        tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                            0
                        )
                        tvTodayTag.text = "Activity"

                        tvFreados.text = detail.description ?: ""

                        // Same tag rule as stories: at most the first two skill tags are shown,
                        // each prefixed with #.
                        tvTag1.visibility = View.INVISIBLE
                        tvTag2.visibility = View.INVISIBLE
                        detail.skillTags?.let {
                            if (it.size > 0) {
                                tvTag1.visibility = View.VISIBLE
                                tvTag1.text = "#${it[0]}"
                            }
                            if (it.size > 1) {
                                tvTag2.visibility = View.VISIBLE
                                tvTag2.text = "#${it[1]}"
                            }
                        }

                        ImageUtils.loadImageWithAnimation(
                            context, detail.image ?: "",
                            R.drawable.img_read_default_placeholder,
                            R.anim.imagefadein_animation, ivImage
                        )
                    }
                    // On root layout click perform specific action
                    cvStory.setOnClickListener {
                        if (::listener.isInitialized) {
                            listener.onTodayTaskClicked(
                                detailData,
                                2
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(context).inflate(R.layout.todays_task_layout, parent, false)
        val viewHolder = ViewHolder(v)

        //adjust the width of itemview
        val width: Int = ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0]
        // Inflating with the parent and attachToRoot false gives the view
        // RecyclerView.LayoutParams, which this cast depends on.
        val params =
            v.layoutParams as RecyclerView.LayoutParams
        // Tablets get a fixed 300 dp converted to pixels. Other devices get 75% of the screen
        // width; for example, 1080 px gives 810 px.
        val itemWidth =
            if (parent.context.isTablet()) ScreenUtils.dpToPx(
                300.toFloat(),
                viewHolder.itemView.context
            ) else (width * 0.75).toInt()
        params.width = itemWidth
        v.layoutParams = params

        return viewHolder
    }

    /**
     * Swaps the list reference and redraws every row. Nothing is diffed, so any change causes a
     * full rebind.
     */
    fun updateList(list: List<TodayViewData>) {
        todayTaskList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = todayTaskList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(position, todayTaskList[position])

        //if tablet, then update the alpha of this view
        if (holder.itemView.context.isTablet()) {
            // Tablets draw cards fully opaque with 10 dp side padding. Other devices draw them at
            // 30% opacity and leave the padding as it is.
            holder.cvStory.alpha = 1f
            val pad = ScreenUtils.dpToPx(10.toFloat(), holder.itemView.context)
            holder.cvStory.setPadding(pad, 0, pad, 0)
        } else {
            holder.cvStory.alpha = 0.3f
        }
    }

}
