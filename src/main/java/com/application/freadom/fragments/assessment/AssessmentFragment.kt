/*
 * Loads the assessment questions and keeps only those without a submitted answer. It then shows
 * them one at a time, rebuilding a button per option for each question. questionList and
 * questionIndex are shared by the fetch, display and submit steps. showQuestion always reads the
 * question at questionIndex, and submitAnswer moves the index forward only after the server
 * accepts the answer. Both network calls show a loader while running and go into
 * compositeDisposable, so they end with the fragment.
 */
package com.application.freadom.fragments.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The level test: one question at a time, each answer sent as it is chosen. Questions already
 * answered are skipped. After the last one the completion screen (1012) opens.
 */
class AssessmentFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated before the first request, so every later method can use it.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var tvQuestion: TextView
    private lateinit var llOptions: LinearLayout
    /**
     * Holds only unanswered questions and is replaced as a whole on each fetch.
     */
    private var questionList = listOf<QuestionDetail>()
    /**
     * Position in questionList. It equals questionList.size once every remaining question has been
     * answered.
     */
    private var questionIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // Kept in fields so showQuestion can refill the same two views for every question.
        tvQuestion = TextView(context)
        llOptions = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(R.dimen.margin_large)
            setPadding(padding, padding, padding, padding)
            addView(tvQuestion)
            addView(llOptions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model is not shared with other screens.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        requestQuestionList()
    }

    private fun requestQuestionList() {
        compositeDisposable.add(
            homeViewModel.requestAssessmentQuestionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .subscribe({ list ->
                    Utils.hideLoader()
                    // Questions that already have a submittedAnsId are dropped, so a resumed test
                    // starts at the first unanswered one. For example, 5 questions with 2 answered
                    // give a list of 3, starting at index 0.
                    questionList = list.filter { !Utils.isNotEmpty(it.submittedAnsId) }
                    questionIndex = 0
                    showQuestion()
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    private fun showQuestion() {
        // Using >= also covers an empty list: if every question was answered earlier, the
        // completion screen opens at once.
        if (questionIndex >= questionList.size) {
            openFragment(MainFragments.FRAG_ASSESSMENT_COMPLETION, Bundle())
            return
        }
        val question = questionList[questionIndex]
        tvQuestion.text = question.questionText
        // Clears the previous question's buttons so options do not pile up.
        llOptions.removeAllViews()
        question.optionList.forEach { option ->
            llOptions.addView(Button(requireContext()).apply {
                text = option.optionText
                // Each button captures its own question and option id, so a tap always submits the
                // answer for the question it was built with.
                setOnClickListener { submitAnswer(question, option.id) }
            })
        }
    }

    private fun submitAnswer(question: QuestionDetail, optionId: String) {
        val answer = SubmitMcqAnswer()
        answer.setChildId(getCurrentChildId())
        answer.setQuestionId(question.questionId)
        answer.setOptionId(optionId)
        compositeDisposable.add(
            homeViewModel.requestSubmitAssessmentAnswer(answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .subscribe({
                    Utils.hideLoader()
                    // Advances only on success. On an error the index stays the same and the
                    // current question remains on screen for another try.
                    questionIndex++
                    showQuestion()
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): AssessmentFragment {
            val fragment = AssessmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
