/*
 * Runs a paged commitment survey: a tap on the continue row loads the question list through
 * HomeViewModel, and questions are then shown one at a time with up to five option buttons and a
 * row of page indicators. currentPageCount (1-based) picks the active question, its indicator and
 * the selection mode, and questions that already carry submitted answer ids are skipped. Each Next
 * tap submits the selected option ids, and a second fetch may append a fourth question to a
 * three-question list before the page advances. After the last page the child profile is synced,
 * the per-child survey flag is cleared, an event is sent and the activity finishes.
 */
package com.application.freadom.fragments.CommitmentQuestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCommitmentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.SubmitCommitmentAnswers
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class CommitmentQuestionFragment :
  BaseFragment(),
  View.OnClickListener {
  /*instance variables -begin*/
  private lateinit var binding: FragmentCommitmentQuestionBinding
  /**
   * Both view models are scoped to this fragment in initComponents, so they must not be used
   * before onViewCreated has run.
   */
  private lateinit var userViewModel: UserViewModel
  private lateinit var homeViewModel: HomeViewModel
  /**
   * Options of the question on screen; their selected flags are changed in place as the user
   * toggles buttons.
   */
  private var optionList: List<OptionDetail>? = null
  private var questionList: List<QuestionDetail>? = null
  /**
   * The three arrays share one slot per option position, so a question can show at most five
   * options.
   */
  private var btnOptions: Array<Button?> = arrayOfNulls(5)
  private var tvRecommendation: Array<TextView?> = arrayOfNulls(5)
  private var ivStar: Array<ImageView?> = arrayOfNulls(5)
  private var totalPageCount = 1
  /**
   * Current page, 1-based; subtract one to index questionList or the indicator row.
   */
  private var currentPageCount = 1
  /**
   * Index of the button picked in single-select mode, or -1 when nothing is picked.
   */
  private var selectedOption = -1
  private var isMultiSelected = false
  /**
   * Option ids sent with the next submission; Next is refused while this is empty.
   */
  private var selectedOptionList: MutableList<String> = mutableListOf()
  /**
   * Set once a fourth question has been appended, which stops further fetches for it.
   */
  private var lastQuestionAdded = false
  /**
   * True while a submission on the last held page waits for the follow-up fetch before advancing.
   */
  private var advanceAfterFetch = false
  /*instance variable -end*/

  companion object {
    fun newInstance(args: Bundle?): CommitmentQuestionFragment {
      val fragment = CommitmentQuestionFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment host adds the returned root itself.
    binding = FragmentCommitmentQuestionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // initComponents needs the binding that onCreateView has already inflated.
    extractArguments()
    initComponents(view)
  }

  override fun onClick(v: View) {
    when (v.id) {
      // The cast assumes the host activity is a BaseActivity.
      R.id.iv_cancel -> (activity as BaseActivity).navigateBack()
      R.id.btn_option1 -> selectThisOption(0)
      R.id.btn_option2 -> selectThisOption(1)
      R.id.btn_option3 -> selectThisOption(2)
      R.id.btn_option4 -> selectThisOption(3)
      R.id.btn_option5 -> selectThisOption(4)
      R.id.llContinue -> {
        // With no connection this tap does nothing and shows no message.
        if (NetworkUtils.isInternetConnected(activity)) requestCommitmentQuestionList()
      }
      R.id.ll_next -> if (checkInputValidations()) {
        val internetConnected = NetworkUtils.isInternetConnected(activity)
        if (internetConnected) {
          // Next is disabled while a submission is in flight, so a second tap can't send the same
          // answer again; each result path turns it back on.
          binding.llNext.isClickable = false
          submitCurrentQuestion()
        } else {
          binding.llNext.isClickable = true
          Utils.showToast(activity, getString(R.string.error_internet))
        }
      }
    }
  }

  /*getting control of all ui-components and assigning them respectively.*/
  private fun initComponents(view: View) {
    binding.llNext.setOnClickListener(this)
    binding.ivCancel.visibility = View.INVISIBLE
    binding.ivCancel.setOnClickListener(this)
    binding.llContinue.setOnClickListener(this)
    // The question view starts fully transparent and is faded in by animateRootContainer once
    // questions arrive.
    binding.rlQuestionView.alpha = 0f
    btnOptions[0] = view.findViewById(R.id.btn_option1)
    btnOptions[1] = view.findViewById(R.id.btn_option2)
    btnOptions[2] = view.findViewById(R.id.btn_option3)
    btnOptions[3] = view.findViewById(R.id.btn_option4)
    btnOptions[4] = view.findViewById(R.id.btn_option5)
    tvRecommendation[0] = view.findViewById(R.id.tvRecommendation1)
    tvRecommendation[1] = view.findViewById(R.id.tvRecommendation2)
    tvRecommendation[2] = view.findViewById(R.id.tvRecommendation3)
    tvRecommendation[3] = view.findViewById(R.id.tvRecommendation4)
    tvRecommendation[4] = view.findViewById(R.id.tvRecommendation5)
    ivStar[0] = view.findViewById(R.id.ivStar1)
    ivStar[1] = view.findViewById(R.id.ivStar2)
    ivStar[2] = view.findViewById(R.id.ivStar3)
    ivStar[3] = view.findViewById(R.id.ivStar4)
    ivStar[4] = view.findViewById(R.id.ivStar5)
    for (i in 0..4) {
      btnOptions[i]!!.setOnClickListener(this)
    }

    // Passing the fragment as owner gives view models that live as long as this fragment.
    userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
    homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
  }

  /*fetching commitment questions*/
  private fun requestCommitmentQuestionList() {
    Utils.showLoader(activity, getString(R.string.loading))
    compositeDisposable.add(
      homeViewModel
        .commitmentQuestionList
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { questionList: List<QuestionDetail> ->
            binding.llContinue.visibility = View.GONE
            binding.tvObjectiveText.visibility = View.GONE
            binding.rlQuestionView.visibility = View.VISIBLE
            updateCommitmentQuestionList(questionList)
          },
          { error: Throwable ->
            showErrorDialog()
            AppLog.i("Error fetching", error.localizedMessage)
            AppLog.e(
              "Tag",
              "Story Question List: Error - " + error.localizedMessage
            )
          }
        )
    )
  }

  /*updating commitment question list as per given list*/
  private fun updateCommitmentQuestionList(questionListDetail: List<QuestionDetail?>?) {
    if (questionListDetail == null || questionListDetail.isEmpty()) {
      return
    }
    // Nulls are not filtered here; the cast only changes the declared type.
    this.questionList = questionListDetail as List<QuestionDetail>?
    showImageIndicator(this.questionList!!)
    showCommitmentQuestionList(this.questionList!!)
  }

  /*in case of api error from server it will show error dialog.*/
  private fun showErrorDialog() {
    // getString needs an attached fragment, so the dialog is skipped if the fetch fails after the
    // fragment is detached.
    if (!isAdded) {
      return
    }

    Utils.showAlertDialog(
      activity,
      getString(R.string.error_assessment_Question_list),
      null,
      object : AlertDialogResponseListener {
        override fun onYesButtonClicked() {
          navigateBack()
        }

        override fun onNoButtonClicked() {
          finishActivity()
        }
      },
      "Ok"
    )
  }

  /*showing image indicator of questions*/
  private fun showImageIndicator(questionList: List<QuestionDetail>) {
    val submittedAnsId = questionList[0].submittedAnsId
    val submittedAnswers = Utils.isNotEmpty(submittedAnsId)
    // one extra indicator is reserved for the dynamically added last question, which
    // updateQuestionListSize appends to a list of three
    val totalQuestionsSize: Int =
      if (questionList.isNotEmpty() &&
        questionList[0] != null &&
        questionList[0].submittedCommitmentAnsId != null &&
        questionList.size != 3
      ) {
        // For example, four questions whose first has submitted answer ids give four indicators,
        // while three questions give four either way.
        questionList.size
      } else {
        questionList.size + 1
      }

    for (i in 0 until totalQuestionsSize) {
      val questionIndicator = ImageView(activity)
      questionIndicator.layoutParams =
        LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        )
      questionIndicator.setPadding(0, 0, Utils.dpToPx(12f), 0)
      // The id equals the child position, which lets the indicator updates find the view with
      // currentPageCount - 1.
      questionIndicator.id = i
      questionIndicator.setImageResource(R.drawable.commitment_gray_indicator)
      binding.llQuestionIndicator.addView(questionIndicator, i)
    }
  }

  /**
   * Highlights the indicator of the current page; getChildAt returns the indicator itself, and
   * findViewById matches it by its own id.
   */
  private fun updateQuestionIndicatorUi() {
    val questionIndicator = binding
      .llQuestionIndicator
      .getChildAt(currentPageCount - 1)
      .findViewById<ImageView>(currentPageCount - 1)
    questionIndicator.setImageResource(R.drawable.ic_mcq_indicator_commitment)
  }

  /**
   * Resets the current page's indicator to gray before the page moves on.
   */
  private fun updateDefaultQuestionIndicatorUi() {
    val questionIndicator = binding
      .llQuestionIndicator
      .getChildAt(currentPageCount - 1)
      .findViewById<ImageView>(currentPageCount - 1)
    questionIndicator.setImageResource(R.drawable.commitment_gray_indicator)
  }

  /*this method has some animation and shows question list.*/
  private fun showCommitmentQuestionList(questionList: List<QuestionDetail>) {
    animateRootContainer()
    // totalPageCount follows the list size, so it grows after updateQuestionListSize appends a
    // question.
    totalPageCount = questionList.size
    showThisQuestion(questionList[currentPageCount - 1])
  }

  /*it shows imdividual question*/
  private fun showThisQuestion(question: QuestionDetail) {
    optionList = question.optionList
    // Only page 3 is single-select; every other page lets several options be toggled.
    isMultiSelected = currentPageCount != 3
    // An already answered question is skipped: its indicator goes gray, the page advances and the
    // same list is shown again. For example, if pages 1 and 2 are answered, the first call ends up
    // showing page 3.
    if (question.submittedCommitmentAnsId != null && question.submittedCommitmentAnsId!!.size != 0) {
      updateDefaultQuestionIndicatorUi()
      currentPageCount++
      showCommitmentQuestionList(questionList!!)
      return
    }

    binding.tvQuestion.text = question.questionText
    val options: List<OptionDetail> = question.optionList
    // Option views are filled before the indicator is highlighted.
    updateOptionsUi(options)
    updateQuestionIndicatorUi()
  }

  /*it shows options of given question and shows option according to options found in options array*/
  private fun updateOptionsUi(options: List<OptionDetail>?) {
    // index outlives the first loop, so the second loop hides only the buttons past the last
    // option.
    var index = 0
    options?.let {
      while (index < it.size) {
        btnOptions[index]!!.visibility = View.VISIBLE
        btnOptions[index]!!.text = it[index].optionText
        if (it[index].recommended) {
          tvRecommendation[index]!!.visibility = View.VISIBLE
          ivStar[index]!!.visibility = View.VISIBLE
        } else {
          tvRecommendation[index]!!.visibility = View.INVISIBLE
          ivStar[index]!!.visibility = View.INVISIBLE
        }
        if (it[index].selected) {
          btnOptions[index]!!.setBackgroundResource(R.drawable.background_lightpurple_rounded_border_gradient)
          btnOptions[index]!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
          // Preselected options are copied into the selection state, so a returning question can
          // be submitted without new taps.
          optionList!![index].selected = true
          selectedOptionList.add(optionList!![index].id!!)
          if (!isMultiSelected) selectedOption = index
        }
        index++
      }
    }
    // For example, three options leave buttons 4 and 5 gone.
    while (index < 5) {
      btnOptions[index]!!.visibility = View.GONE
      index++
    }
  }

  /*animate question container view*/
  private fun animateRootContainer() {
    binding
      .rlQuestionView
      .animate()
      .alpha(1f)
      .setDuration(400)
      .start()
  }

  /*selecting particular option */
  private fun selectThisOption(optionToSelect: Int) {
    // Multi-select toggles the tapped option; single-select clears the previous pick first, so
    // only one stays highlighted.
    if (isMultiSelected) {
      checkForMultiSelect(optionToSelect)
    } else {
      unSelectThisOption(selectedOption)
      SelectOption(optionToSelect)
    }
  }

  /**
   * Highlights the button, records it as the single pick and adds its option id to the submission
   * list.
   */
  private fun SelectOption(optionToSelect: Int) {
    btnOptions[optionToSelect]!!.setBackgroundResource(R.drawable.background_lightpurple_rounded_border_gradient)
    btnOptions[optionToSelect]!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    selectedOption = optionToSelect
    selectedOptionList.add(optionList!![optionToSelect].id!!)
  }

  /*when any question is unselected it transfers the ui of that clicked option*/
  private fun unSelectThisOption(selectedOption: Int) {
    // -1 means nothing is picked, so there is nothing to clear.
    if (selectedOption != -1) {
      selectedOptionList.remove(optionList!![selectedOption].id)
      btnOptions[selectedOption]!!.setBackgroundResource(R.drawable.background_button_commitment_mcq_layout)
      btnOptions[selectedOption]!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }
  }

  private fun checkForMultiSelect(optionToSelect: Int) {
    // Taps on an index past the option list are ignored.
    if (optionList != null && !optionList!!.isEmpty() && optionList!!.size > optionToSelect) {
      if (optionList!![optionToSelect].selected) {
        unSelectThisOption(optionToSelect)
        optionList!![optionToSelect].selected = false
        selectedOptionList.remove(optionList!![optionToSelect].id)
      } else {
        optionList!![optionToSelect].selected = true
        SelectOption(optionToSelect)
        btnOptions[optionToSelect]!!.setBackgroundResource(R.drawable.background_lightpurple_rounded_border_gradient)
        btnOptions[optionToSelect]!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
      }
    }
  }

  /**
   * Clears an option only if its selected flag is set; used when leaving a page.
   */
  private fun removeMultiSelect(optionToSelect: Int) {
    if (optionList != null && !optionList!!.isEmpty() && optionList!![optionToSelect].selected) {
      unSelectThisOption(optionToSelect)
      optionList!![optionToSelect].selected = false
      selectedOptionList.remove(optionList!![optionToSelect].id)
    }
  }

  /*when user clicks on next button for going next question.*/
  private fun submitCurrentQuestion() {
    Utils.showLoader(activity, getString(R.string.loading))
    val answers = SubmitCommitmentAnswers()
    // If the page is out of range, the answer object is sent without question or option ids.
    if (questionList!!.isNotEmpty() &&
      currentPageCount - 1 < questionList!!.size &&
      selectedOptionList != null
    ) {
      answers.questionId = questionList!![currentPageCount - 1].questionId
      answers.optionIdList = selectedOptionList
    }
    AppLog.d("Answer object", JsonUtils.jsonify(answers))
    compositeDisposable.add(
      homeViewModel
        .requestSubmitCommitmentQuestion(
          answers,
          "5.9.3.1",
          "android"
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response: AbstractResponse ->
            updateQuestionSubmittedUI(response.isSuccess)
          },
          { error: Throwable ->
            binding.llNext.isClickable = true
            AppLog.e(
              "Tag",
              "Story Question List: Error - " + error.localizedMessage
            )
          }
        )
    )
  }

  /*it is functionality method it basically updates UI and based on it move next question accordingly.*/
  private fun updateQuestionSubmittedUI(isSuccess: Boolean) {
    // A response with isSuccess false only re-enables Next and stays on the page.
    binding.llNext.isClickable = true
    if (isSuccess) {
      val order = questionList!![currentPageCount - 1].order
      // The fetch is asynchronous. On the last page held, the page check waits for it so an
      // appended question is still shown.
      if (order == 1 || order == 2 || order == 3) {
        // Until a fourth question is added, every successful answer to a question of order 1 to 3
        // fires another fetch.
        if (!lastQuestionAdded) {
          // For example, with three questions on page 3, this is true: the page waits for the
          // fetch, which appends question four and raises totalPageCount to 4, and then
          // resumeAfterFetch moves to page 4. On page 1 of 3 it is false and the page advances at
          // once.
          advanceAfterFetch = currentPageCount >= totalPageCount
          requestCommitmentFourthQuestionList()
        }
      }
      
      if (advanceAfterFetch) {
        // Next stays disabled until resumeAfterFetch turns it back on.
        binding.llNext.isClickable = false
        return
      }
      advanceOrFinish()
    }
  }

  private fun advanceOrFinish() {
    // Moves on while pages remain, otherwise finishes the survey.
    if (currentPageCount < totalPageCount) {
      moveToNextQuestion()
    } else {
      userViewModel.syncChildProfile()
      // The key is built from the selected child id, so the flag is cleared for that child only.
      Prefs.setPrefs("shouldShowCommitmentFlow" + Prefs.getPrefsString("selectedChildId"), false)
      registerEventForCommitmentSurveyEndCleverTap()
      finishActivity()
    }
  }

  /**
   * Called after the follow-up fetch succeeds or fails; it acts only when a page is waiting, so a
   * fetch fired from an earlier page does not advance twice.
   */
  private fun resumeAfterFetch() {
    if (!advanceAfterFetch) return
    advanceAfterFetch = false
    binding.llNext.isClickable = true
    advanceOrFinish()
  }

  /*move to next question*/
  private fun moveToNextQuestion() {
    // Single-select state is cleared before the page count changes.
    unSelectThisOption(selectedOption)
    selectedOption = -1
    updateDefaultQuestionIndicatorUi()
    currentPageCount++
    for (i in optionList!!.indices) {
      removeMultiSelect(i)
    }
    optionList = null
    // A new list is created, so ids from the previous page are not sent with the next one.
    selectedOptionList = mutableListOf()
    showThisQuestion(questionList!![currentPageCount - 1])
  }

  /*basic validation*/
  private fun checkInputValidations(): Boolean {
    // At least one option id must be selected before a submission is sent.
    if (selectedOptionList.size >= 1) {
      return true
    }

    Utils.showAlertDialog(activity, getString(R.string.error_select_option), null, null, "Ok")
    return false
  }

  /*requesting for fourth dynamic question list*/
  private fun requestCommitmentFourthQuestionList() {
    // This fetch reuses the same question list source as the first load, and the result is only
    // used to look for a fourth question.
    compositeDisposable.add(
      homeViewModel
        .commitmentQuestionList
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ lastQuestionList: List<QuestionDetail> ->
          updateQuestionListSize(lastQuestionList)
          resumeAfterFetch()
        }, { error: Throwable ->
          AppLog.e("Tag", "Story Question List: Error - " + error.localizedMessage)
          resumeAfterFetch()
        })
    )
  }

  /*it will adds fourth question if available*/
  private fun updateQuestionListSize(lastQuestionList: List<QuestionDetail>?) {
    if (lastQuestionList == null || lastQuestionList.isEmpty()) return
    if (questionList == null || questionList!!.isEmpty()) return
    // A question is appended only when the held list has exactly three questions, and it takes the
    // element at index 3 of the fetched list.
    if (questionList?.size != 3 || lastQuestionList[3] == null) return

    lastQuestionAdded = true
    (questionList as MutableList<QuestionDetail>).add(lastQuestionList[3])
    // Raising totalPageCount here lets advanceOrFinish go on to the new page instead of finishing.
    totalPageCount = questionList!!.size
    AppLog.i("Final list size", questionList!!.size.toString())
  }

  /*It will register an event to clever tap.*/
  private fun registerEventForCommitmentSurveyEndCleverTap() {
    // Event properties are the selected child id and a fixed source page name.
    val properties: MutableMap<String, Any> = HashMap()
    properties["child_id"] = Prefs.getPrefsString("selectedChildId")
    properties["source_page_id"] = "Home Feed page"
    sendCleverTapEvent("Complete_Survey", properties)
  }

  private fun extractArguments() {}
}
