/*
 * Shows a unit's tasks as cards whose opacity, completed badge, tag style and line limits depend
 * on each task's status and content type. Submitted lists are diffed with
 * FreadomFutureUnitTasksDiffUtil, and onBindViewHolder passes each item to ViewHolder.bindViews. A
 * tap on a task that is not locked reports the task's current adapter position through
 * onTasksCallBack, while a locked task shows a toast instead. Because holders are recycled, each
 * bind first restores the layout defaults captured when the holder was created, then applies the
 * per-task changes.
 */
package com.application.freadom.adapters.freadomfuture

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterFreadomFutureUnitTasksBinding
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasks
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/**
 * The callback receives only the tapped task's adapter position, not the task itself.
 */
class FreadomFutureUnitTasksAdapter(private val onTasksCallBack:(Int) -> Unit) : ListAdapter<FreadomFutureUnitTasks, FreadomFutureUnitTasksAdapter.ViewHolder>(FreadomFutureUnitTasksDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterFreadomFutureUnitTasksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.bindViews(item)

    }

    inner class ViewHolder(private val binding: AdapterFreadomFutureUnitTasksBinding,private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These values are captured from the inflated layout once per holder, so every bind can
         * undo the changes a completed-task bind made.
         */
        private val defaultCompletedVisibility = binding.tvCompleted.visibility
        private val defaultTitleMaxLines = binding.tvTaskTitle.maxLines
        private val defaultDescMaxLines = binding.tvTaskDesc.maxLines

        fun bindViews(freadomFutureUnitTasks: FreadomFutureUnitTasks) {
            binding.clRoot.setOnClickListener {
                // This check ignores case, but the status switch below does not. A status of
                // "Locked" is blocked here yet dimmed by the else branch, and any other unknown
                // status is dimmed but still clickable.
                if (freadomFutureUnitTasks.task_status.equals("locked", true)){
                    Utils.showToast(context, "Not Unlocked Yet.")
                }else{
                    // absoluteAdapterPosition is read at tap time, so it reflects any moves made
                    // since binding.
                    onTasksCallBack.invoke(absoluteAdapterPosition)
                }
            }

            binding.tvTaskTitle.text = freadomFutureUnitTasks.name
            binding.tvTaskDesc.text = freadomFutureUnitTasks.description
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                context,
                freadomFutureUnitTasks.thumbnail_url,
                binding.ivTaskBanner
            )
            // These resets run before the status switch. Without them, a recycled holder last used
            // for a completed task would keep the badge and the one-line limits.
            binding.tvCompleted.visibility = defaultCompletedVisibility
            binding.tvTaskTitle.maxLines = defaultTitleMaxLines
            binding.tvTaskDesc.maxLines = defaultDescMaxLines
            // Matching here is exact and case-sensitive. Any status other than unlocked or
            // completed falls to 0.6 opacity.
            when ( freadomFutureUnitTasks.task_status) {
                "locked" -> {
                    changeTheme(
                        0.6f,
                    )
                }
                "unlocked" -> {
                    changeTheme(
                        1f,
                    )
                }
                "completed" -> {
                    changeTheme(
                        1f,
                    )
                    binding.tvCompleted.visibility = View.VISIBLE
                    // Completed cards show the badge and cut the title and description to one line
                    // each.
                    binding.tvTaskTitle.maxLines = 1
                    binding.tvTaskDesc.maxLines = 1
                }
                else -> {
                    changeTheme(
                        0.6f,
                    )
                }
            }

            // The quiz title is hidden on every bind and shown again only for quiz tasks.
            binding.quizTitleTv.visibility = View.GONE

            // For content types outside these five, the tag's text, color and background stay as
            // they were on the holder's previous bind.
            when (freadomFutureUnitTasks.content_type) {
                "activity" -> {
                    changeTagTheme("activity", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                }
                "news" -> {
                    changeTagTheme("news", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                }
                "quiz" -> {
                    changeTagTheme("quiz", ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout),  ContextCompat.getColor(context, R.color.purple))
                    binding.quizTitleTv.text = freadomFutureUnitTasks.name
                    binding.quizTitleTv.visibility = View.VISIBLE
                }
                "wordgame" -> {
                    changeTagTheme("wordgame",  ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                }
                "story" -> {
                    changeTagTheme("story",  ContextCompat.getDrawable(context, R.drawable.background_tag_orange_layout),  ContextCompat.getColor(context, R.color.orange))
                }
            }
        }

        /**
         * A null drawable removes the tag's background.
         */
        private fun changeTagTheme(title:String, backgroundDrawable: Drawable?, textColor:Int){
            binding.tvTag.text = title
            binding.tvTag.setTextColor(textColor)
            binding.tvTag.background = backgroundDrawable
        }


        /**
         * This dims the whole card, not just the text.
         */
        private fun changeTheme(alpha: Float) {
            with(binding) {
                clRoot.alpha = alpha
            }
        }

    }
}
