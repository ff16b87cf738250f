/*
 * Shows quizzes through QuizGameItemViewHolder, with the list diffed by QuizGameDiffUtil. A tap
 * becomes a QuizGameCallBack.MoveToNextScreen for the listener to act on.
 */
package com.application.freadom.adapters.gameQuiz

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.application.freadom.fragments.gameQuiz.QuizGameCallBack
import com.application.freadom.fragments.gameQuiz.QuizGameListener
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.Constants.MainFragments

/**
 * Quizzes of one category row; a tap opens the quiz (2701).
 */
class QuizGameAdapter(private val listener: QuizGameListener) :
    ListAdapter<QuizGameListData, QuizGameItemViewHolder>(QuizGameDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuizGameItemViewHolder.newInstance(parent)

    override fun onBindViewHolder(holder: QuizGameItemViewHolder, position: Int) {
        // Captured at bind time; when a quiz changes, the differ rebinds its row, which refreshes
        // this capture.
        val quiz = getItem(position)
        holder.bindView(quiz)
        holder.itemView.setOnClickListener {
            // The bundle carries the target screen code under arg_code and the quiz id under arg1;
            // the same code is also passed to MoveToNextScreen.
            val bundle = Bundle()
            bundle.putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_DETAIL)
            bundle.putString("arg1", quiz.id)
            listener.onQuizCallBack(QuizGameCallBack.MoveToNextScreen(MainFragments.FRAG_QUIZ_GAME_DETAIL, bundle))
        }
    }
}
