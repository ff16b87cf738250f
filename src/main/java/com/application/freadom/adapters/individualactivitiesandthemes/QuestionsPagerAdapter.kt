/*
 * Builds a CurrentQuestionFragment for each question when the pager asks for it, and hands each
 * one the same AdapterResponseListener.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.JsonUtils

/**
 * One CurrentQuestionFragment per question: the question as JSON in "arg1", the question count in
 * "arg2", its number in "arg3", plus the quiz's own arguments.
 */
class QuestionsPagerAdapter(
    private val questions: List<QuestionDetail>,
    fragmentManager: FragmentManager,
    private val listener: AdapterResponseListener,
    private val quizArgs: Bundle
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = questions.size

    override fun getItem(position: Int): Fragment {
        // This is a copy of quizArgs, so per-question keys never end up in the shared bundle; arg1
        // to arg3 overwrite any keys of the same name it already had.
        val bundle = Bundle(quizArgs)
        bundle.putString("arg1", JsonUtils.jsonify(questions[position]))
        bundle.putInt("arg2", questions.size)
        // Numbered from 1: position 0 gets 1, and with 5 questions the last page gets 5, matching
        // arg2.
        bundle.putInt("arg3", position + 1)
        return CurrentQuestionFragment.newInstance(bundle).apply {
            setListener(listener)
        }
    }
}
