/*
 * Feeds a RecyclerView with one QuizGameList per row, each drawn by a QuizGameViewHolder that gets
 * the shared listener when it is created. Rows are submitted as a whole list and compared by
 * QuizGameListDiffUtil, so only rows that changed are rebound.
 */
package com.application.freadom.adapters.gameQuiz

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.application.freadom.fragments.gameQuiz.QuizGameListener
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.viewholder.gameQuiz.QuizGameViewHolder

/**
 * The Play tab: one row of quizzes per category.
 */
class QuizGameIntroAdapter(private val listener: QuizGameListener) :
    ListAdapter<QuizGameList, QuizGameViewHolder>(QuizGameListDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuizGameViewHolder.newInstance(parent, listener)

    override fun onBindViewHolder(holder: QuizGameViewHolder, position: Int) {
        holder.bindViews(getItem(position))
    }

    /**
     * A row keeps its identity while its header stays the same, and it is rebound whenever equals
     * reports any other difference.
     */
    class QuizGameListDiffUtil : DiffUtil.ItemCallback<QuizGameList>() {
        override fun areItemsTheSame(oldItem: QuizGameList, newItem: QuizGameList) = oldItem.header == newItem.header

        override fun areContentsTheSame(oldItem: QuizGameList, newItem: QuizGameList) = oldItem == newItem
    }
}
