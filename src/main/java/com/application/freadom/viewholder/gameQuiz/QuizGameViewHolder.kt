/*
 * Renders one quiz-game row of a recycler list: a header, a nested horizontal list and a See All
 * link. newInstance inflates the row binding and builds the holder, and bindViews then fills it
 * for one item. Navigation requests are not handled here; they go out through the listener as a
 * QuizGameCallBack.
 */
package com.application.freadom.viewholder.gameQuiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.adapters.gameQuiz.QuizGameAdapter
import com.application.freadom.databinding.AdapterQuizGameBinding
import com.application.freadom.fragments.gameQuiz.QuizGameCallBack
import com.application.freadom.fragments.gameQuiz.QuizGameListener
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.utils.Constants.MainFragments

class QuizGameViewHolder(val binding: AdapterQuizGameBinding, val listener: QuizGameListener, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder and reused on every bind, so rebinding only replaces the submitted
     * list.
     */
    private var quizGameAdapter: QuizGameAdapter = QuizGameAdapter(listener)

    fun bindViews(quizGameList: QuizGameList) {
        // Re-set on each bind so the lambda captures the current item's header rather than one
        // from an earlier bind.
        binding.tvSeeAll.setOnClickListener{
            val bundle=Bundle()
            bundle.putInt("arg_code",MainFragments.FRAG_QUIZ_GAME_LIST)
            bundle.putString("arg1",quizGameList.header)
            listener.onQuizCallBack(QuizGameCallBack.MoveToNextScreen(MainFragments.FRAG_QUIZ_GAME_LIST, bundle))
        }

        binding.tvHeader.text = quizGameList.header
        binding.rvTopStories.adapter = quizGameAdapter
        quizGameAdapter.submitList(quizGameList.data)

    }

    companion object {

        private val TAG = QuizGameViewHolder::class.simpleName

        fun newInstance(parent: ViewGroup, listener: QuizGameListener): QuizGameViewHolder {
            return QuizGameViewHolder(AdapterQuizGameBinding.inflate(LayoutInflater.from(parent.context)), listener, parent.context)
        }
    }
}
