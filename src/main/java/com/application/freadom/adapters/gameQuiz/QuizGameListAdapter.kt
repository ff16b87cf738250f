/*
 * Binds each QuizGameListData to a QuizGameItemViewHolder and turns taps into positions for the
 * host.
 */
package com.application.freadom.adapters.gameQuiz

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.application.freadom.modals.response.quizgame.QuizGameListData

/**
 * Quizzes of one category, listed; a tap reports the position.
 */
class QuizGameListAdapter(private val onQuizClicked: (Int) -> Unit) :
    ListAdapter<QuizGameListData, QuizGameItemViewHolder>(QuizGameDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuizGameItemViewHolder.newInstance(parent)

    override fun onBindViewHolder(holder: QuizGameItemViewHolder, position: Int) {
        holder.bindView(getItem(position))
        // The position is read at tap time, not bind time, so it follows the row if items move; it
        // is RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener {
            onQuizClicked(holder.bindingAdapterPosition)
        }
    }
}
