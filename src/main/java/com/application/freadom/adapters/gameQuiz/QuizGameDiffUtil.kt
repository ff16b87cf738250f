/*
 * Matches quizzes across list updates by id and redraws them when any other field changes.
 */
package com.application.freadom.adapters.gameQuiz

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.quizgame.QuizGameListData

class QuizGameDiffUtil : DiffUtil.ItemCallback<QuizGameListData>() {
    override fun areItemsTheSame(oldItem: QuizGameListData, newItem: QuizGameListData): Boolean {
        // Keeping the id keeps the row in place, even when its contents change.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: QuizGameListData, newItem: QuizGameListData): Boolean {
        return oldItem == newItem
    }
}
