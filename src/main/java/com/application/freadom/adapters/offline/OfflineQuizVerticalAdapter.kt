/*
 * Shows offline quizzes in a vertical ListAdapter, which diffs each newly submitted list with
 * OfflineQuizFreadDiffCallback. Each row loads the quiz banner image and shows the quiz name. A
 * second title view is shown only when the quiz's is_background_image flag is set. The click
 * listener is attached in onBindViewHolder and passes the OfflineQuiz to onQuizClick. Items are
 * matched by id and childId, and their contents by fourteen fields of the nested QuizGameListData.
 */
package com.application.freadom.adapters.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz
import com.application.freadom.databinding.OfflineQuizItemViewholderBinding
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils

class OfflineQuizVerticalAdapter(
    private val onQuizClick: (OfflineQuiz) -> Unit
) : ListAdapter<OfflineQuiz, OfflineQuizVerticalAdapter.OfflineNewsViewHolder>(
    OfflineQuizFreadDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineNewsViewHolder {
        val binding = OfflineQuizItemViewholderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OfflineNewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfflineNewsViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)
        // The listener is replaced on every bind so that a recycled holder reports the quiz it
        // currently shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            onQuizClick(item)
        }
    }

    inner class OfflineNewsViewHolder(val binding: OfflineQuizItemViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OfflineQuiz) {
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                binding.root.context,
                item.quizGameListData.image,
                binding.ivQuizBanner
            )
            // Both branches set visibility because holders are recycled. Without the else branch,
            // a row reused from a background-image quiz would keep its title visible.
            if (item.quizGameListData.is_background_image) {
                binding.tvQuizTitle.visibility = View.VISIBLE
                binding.tvQuizTitle.text = item.quizGameListData.name
            } else {
                // GONE rather than INVISIBLE, so the hidden title takes up no layout space.
                binding.tvQuizTitle.visibility = View.GONE
            }
            // The name is always shown here, so a background-image quiz displays it in both text
            // views.
            binding.tvQuizName.text = item.quizGameListData.name
        }
    }


    class OfflineQuizFreadDiffCallback : DiffUtil.ItemCallback<OfflineQuiz>() {
        override fun areItemsTheSame(oldItem: OfflineQuiz, newItem: OfflineQuiz): Boolean {
            // The same quiz saved for two different childId values stays as two separate rows.
            return oldItem.id == newItem.id && oldItem.childId == newItem.childId
        }

        override fun areContentsTheSame(
            oldItem: OfflineQuiz,
            newItem: OfflineQuiz
        ): Boolean {
            return areQuizGameListDataSame(oldItem.quizGameListData, newItem.quizGameListData)
        }

        private fun areQuizGameListDataSame(
            oldItem: QuizGameListData,
            newItem: QuizGameListData
        ): Boolean {
            // All fourteen fields are compared with ==. Fields the row does not display, such as
            // quiz_url or deeplink, still make DiffUtil rebind the row when they differ.
            return oldItem.id == newItem.id && oldItem.name == newItem.name &&
                    oldItem.description == newItem.description && oldItem.grade == newItem.grade &&
                    oldItem.status == newItem.status && oldItem.points == newItem.points &&
                    oldItem.image == newItem.image && oldItem.quiz_type == newItem.quiz_type &&
                    oldItem.theme == newItem.theme && oldItem.quiz_url == newItem.quiz_url &&
                    oldItem.quiz_category == newItem.quiz_category &&
                    oldItem.quiz_category_name == newItem.quiz_category_name &&
                    oldItem.is_background_image == newItem.is_background_image &&
                    oldItem.deeplink == newItem.deeplink
        }
    }
}
