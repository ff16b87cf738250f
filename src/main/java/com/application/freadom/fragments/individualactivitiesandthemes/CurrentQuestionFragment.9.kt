/*
 * Shows one quiz question and handles a rearrange-order answer for it. Quiz context such as
 * activityId and storyId is copied from QuizViewModel by getQuizDataFromParentFragment; in the
 * shown code that is the only place these fields are set, so it has to run before an answer is
 * submitted. When online, the answer goes through HomeViewModel. Each position is then graded
 * against the options sorted by orderNo, and a tick or cross is shown. When offline, the
 * serialized request is queued for later. checkIfAlreadyAnswered restores the answered state, with
 * a Next button and locked options.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {
  private var reqFrom = MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL
  private var storyId: String? = null
  private var storyType: String? = null
  private var freadId: String? = null
  private var freadName: String? = null
  private var freadDate: String? = null
  private var shareExperienceType: String? = null
  private lateinit var homeViewModel: HomeViewModel
  private lateinit var quizViewModel: QuizViewModel
  private var activityId: String? = null

  /**
   * Quiz type taken from quizViewModel.quizType.
   */
  private var TYPE: String? = null

  /**
   * Each option kind has four view slots. Slots can stay null, and disableOptions skips those with
   * safe calls.
   */
  private val buttonOptions: Array<Button?> = arrayOfNulls(4)
  private val imageButtonOptions: Array<RoundedImageView?> = arrayOfNulls(4)
  private val audioOptionsButtons: Array<RelativeLayout?> = arrayOfNulls(4)
  private val audioOptionsProgress: Array<RelativeLayout?> = arrayOfNulls(4)

  private var listener: AdapterResponseListener? = null
  private lateinit var binding: FragmentCurrentQuestionBinding
  private lateinit var currentQuestion: QuestionDetail
  private lateinit var optionsAdapter: RearrangeOptionsAdapter
  /**
   * Chooses the source of the submitted order: afterRearrangedList if true, the question's
   * original option list if false.
   */
  private var checkIfUserRearrangesOrNot = false

  /**
   * The order the user arranged, where index i is submitted as position i + 1.
   */
  private val afterRearrangedList: MutableList<OptionDetail> = mutableListOf()

  private var correctOrderedList: MutableList<OptionDetail> = mutableListOf()

  /**
   * Becomes true only when every compared option is in its correct position.
   */
  private var showGreenTick = false


  /**
   * Builds a SubmitMcqAnswer holding one (optionId, position) pair per option, then either sends
   * it and grades the result, or queues it when offline.
   */
  private fun rearrangeSubmitActivityQuestion() {

    val request = SubmitMcqAnswer()
    val afterRearrangedOptionsList = ArrayList<RearrangeOrderedAnswered>()
    val initialOptionsList = ArrayList<RearrangeOrderedAnswered>()

    request.setActivityId(activityId)
    request.setQuestionId(currentQuestion.getQuestionId())


    // Positions are 1-based. For example, an arranged list [B, A, C] is sent as (B,1), (A,2),
    // (C,3).
    if (checkIfUserRearrangesOrNot) {
      for (i in afterRearrangedList.indices) {
        afterRearrangedOptionsList.add(
          RearrangeOrderedAnswered(
            afterRearrangedList[i].id,
            i + 1
          )
        )
      }
      request.setRearrangeOrderAnsweredList(afterRearrangedOptionsList)

    } else {
      // The user did not rearrange, so the options are submitted in the order the question
      // supplied them.
      for (i in currentQuestion.getOptionList().indices) {
        initialOptionsList.add(
          RearrangeOrderedAnswered(
            currentQuestion.getOptionList().get(i).id,
            i + 1
          )
        )
      }
      request.setRearrangeOrderAnsweredList(initialOptionsList)
    }

    if (isOnline()) {
      compositeDisposable.add(
        homeViewModel.requestSubmitActivityQuestion(request)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe {
            Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
          }
          .subscribe({
            Utils.hideLoader()

            // Once the answer is accepted, submit is switched off and relabelled Next, so the same
            // answer cannot be sent twice.
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
            binding.btnSubmit.setTextColor(
              ContextCompat.getColor(
                requireContext(),
                R.color.white
              )
            )
            binding.btnSubmit.text = getString(R.string.label_button_next)

            setCorrectOrderedList(currentQuestion.getOptionList())

            // Sorting by orderNo puts the correct sequence at matching indices, so grading can
            // compare index by index.
            getCorrectOrderedList().sortBy { it.orderNo }

            // The loop length is the option list size, and the other lists are indexed with the
            // same i, so they are expected to be that long. Example: correct [A, B, C] against
            // arranged [A, C, B] marks A correct and C and B wrong.
            for (i in currentQuestion.getOptionList().indices) {
              if (checkIfUserRearrangesOrNot) {
                // The result is written to both lists, so the correct-order list and the user's
                // list carry the same correct flag at each index.
                getCorrectOrderedList()[i].correct =
                  getCorrectOrderedList()[i].id == getAfterRearrangedList()[i].id
                getAfterRearrangedList()[i].correct =
                  getCorrectOrderedList()[i].id == getAfterRearrangedList()[i].id
              } else {
                currentQuestion.getOptionList()[i].correct =
                  getCorrectOrderedList()[i].id == getInitialList()[i].id
              }
            }

            // A single misplaced option is enough to show the red cross instead of the green tick.
            if (checkIfUserRearrangesOrNot) {
              showGreenTick = getCorrectOrderedList().all { it.correct }
            } else {
              showGreenTick = currentQuestion.getOptionList().all { it.correct }
            }

            if (showGreenTick) {
              binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE;
              binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_green_tick)
            } else {
              binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE;
              binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_red_cross_80)
            }

            // Show correct order after a delay

            if (checkIfUserRearrangesOrNot) {
              // The adapter first shows the order the user submitted, and
              // showCorrectOrderAfterDelay follows it.
              optionsAdapter.updateData(getAfterRearrangedList())
              showCorrectOrderAfterDelay()

            } else {
              optionsAdapter.updateData(getInitialList())
              showCorrectOrderAfterDelay()
            }

          }, {
            Utils.hideLoader()
            handleError(it)
          })
      )
    } else {
      // Extra data stored with the queued request. It labels the MCQ as an Activity answer.
      val map = mapOf("mcq_type" to "Activity")

      // Serialize the request for the offline queue
      val reqJson = request.stringify()

      // The request is stored with the current child id and the time it was queued, as type
      // MCQ_RESPONSE. No loader or grading UI runs on this path.
      getOfflineContentViewModel().enqueueApiRequest(
        ApiRequest(
          null,
          getCurrentChildId(),
          reqJson,
          map,
          System.currentTimeMillis(),
          ApiRequestType.MCQ_RESPONSE,
          1,
          null
        )
      )

    }
  }

  /**
   * Runs only when quizViewModel says this question was answered. It reports a progress update to
   * the listener, turns submit into an enabled Next button, locks the options and shows the answer
   * feedback.
   */
  private fun checkIfAlreadyAnswered() {
    if (quizViewModel.currentQuestionAnsered) {
      listener?.onAdapterResponded("question_progress_update")
      binding.btnSubmit.isEnabled = true
      binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
      binding.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
      binding.btnSubmit.text = getString(R.string.label_button_next)
      disableOptions()

      // These stories mark the submitted answer as valid
      if (storyId == "1fd215c9-de2e-474b-af8e-89c307abc302"
        || storyId == "62e7af48-1d30-4649-a522-cd65effd484f"
        || storyId == "909ebc2b-1aa3-4dc4-aaa2-c3cc2ffc3044"
        || storyId == "f2969bc3-567d-4795-8b42-8f712484c5ad"
        || storyId == "e8507b60-9841-48d0-8015-9cb9fee73003"
        || storyId == "5c26e8cf-ad0b-47d9-bc5b-fffd3d5a9eb0"
        || storyId == "9fbdbfbd-99fd-4e85-b482-633e21c57002"
        || storyId == "ec88e52b-fb3e-48a0-8e2d-456a30eacbff"
        || storyId == "eade6d35-d6ca-459a-8256-e1e6a987e542"
      ) {
        // submittedAnsId is force-unwrapped here and below, so a null value throws. For the listed
        // stories, true is passed as the second argument and the method returns early.
        showCorrectAnswerUi(getOptionPosFromId(currentQuestion.submittedAnsId!!), true)
        return
      }

      // Becomes -1 if the submitted id matches no option.
      val selectedIndex = getOptionPosFromId(currentQuestion.submittedAnsId!!)
      showCorrectAnswerUi(selectedIndex)
    }
  }

  /**
   * Linear search that returns the index of the first option whose id equals optionId, or -1 if
   * none matches.
   */
  private fun getOptionPosFromId(optionId: String): Int {
    for (i in 0..<currentQuestion.getOptionList().size) {
      if (currentQuestion.getOptionList().get(i).id == optionId)
        return i
    }
    return -1
  }


  /**
   * Copies the shared quiz state from QuizViewModel into this fragment's fields, overwriting any
   * earlier values, including the default reqFrom.
   */
  private fun getQuizDataFromParentFragment() {
    reqFrom = quizViewModel.reqFrom
    TYPE = quizViewModel.quizType
    activityId = quizViewModel.activityId
    shareExperienceType = quizViewModel.shareExperienceType
    storyId = quizViewModel.storyId
    storyType = quizViewModel.storyType
    freadId = quizViewModel.freadId
    freadName = quizViewModel.freadName
    freadDate = quizViewModel.freadDate
  }

  /**
   * Locks every option kind. Audio entries also lose the click listener on their progress view.
   * Both audio arrays have four slots, so one index covers both.
   */
  private fun disableOptions() {
    // For text options
    for (button in buttonOptions) {
      button?.isEnabled = false
    }

    // For image options
    for (image in imageButtonOptions) {
      image?.isEnabled = false
    }

    // For audio options
    for (i in audioOptionsButtons.indices) {
      audioOptionsButtons[i]?.isEnabled = false
      audioOptionsProgress[i]?.setOnClickListener(null)
    }
  }
}
