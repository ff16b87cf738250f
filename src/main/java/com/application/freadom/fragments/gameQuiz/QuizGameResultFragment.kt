/*
 * Shows the end-of-quiz screen: it turns the score arguments into a percentage bar, then asks the
 * server whether this child has completed the quiz before, and then posts the result. The flow
 * runs onViewCreated, extractData, initComponents, requestQuizGameCompleted and finally
 * requestQuizGameResult. The result post runs whether the completion check succeeds or fails. A
 * failed post shows a retry row, and isRetriedOnce limits that row to one retry. Closing the
 * screen sends two analytics events and then finishes the activity.
 */
package com.application.freadom.fragments.gameQuiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.databinding.FragmentQuizGameResultBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.request.QuizResponse
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import kotlin.math.roundToInt

class QuizGameResultFragment : BaseFragment(), QuizGameResultHandler {
    private val quizGameViewModel: QuizGameViewModel by viewModels {
        QuizGameViewModelFactory((requireActivity().application as FreadomApplication).quizGameRepository)
    }
    private lateinit var binding: FragmentQuizGameResultBinding
    private lateinit var quizId: String
    private var rewardPoint: Int = 0
    private var quizCount: Int = 0
    private lateinit var title: String
    private lateinit var question: String
    /**
     * Once this is true, a failed result post no longer shows the retry row.
     */
    var isRetriedOnce: Boolean = false
    private var isUnitTask = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizGameResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters because the requests started by initComponents read quizId and
        // rewardPoint, which extractData sets.
        extractData()
        initComponents()
    }

    override fun onCloseButtonCallBack() {
        // The CleverTap event runs first because it creates view_flow_id when that value is empty.
        // The Mixpanel event only reads the value, so it gets the same id.
        registerEventForQuizExitButtonCleverTap()
        registerMixPanelQuizGameEvent("quiz_exit_button")
        // The activity result is set only for unit tasks. In every other case this method leaves
        // the result untouched.
        if (isUnitTask){
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
        }
        finishActivity()
    }

    override fun onRetryButtonCallBack() {
        // The flag is set before the request, so if this retry also fails, the retry row stays
        // hidden.
        isRetriedOnce = true
        binding.rrRetry.visibility = View.GONE
        requestQuizGameResult()
    }

    private fun initComponents() {
        binding.handler = this
        requestQuizGameCompleted()
    }

    private fun extractData() {
        // requireArguments throws if newInstance was given null. A missing string argument becomes
        // the text "null" through toString.
        val args = requireArguments()
        quizId = args.getString("arg1").toString()
        rewardPoint = args.getInt("arg2")
        quizCount = args.getInt("arg3")
        title = args.getString("arg4").toString()
        question = args.getString("arg5").toString()
        isUnitTask = args.getBoolean("isUnitTask", false)

        // For example, rewardPoint 3 and quizCount 4 give 75.0, so the bar shows 75 and the labels
        // read "75%" and "25%". If both values are 0 the result is NaN, and roundToInt throws on
        // NaN.
        val percent = (rewardPoint / quizCount.toDouble()) * 100

        binding.pbProgressBar.progress = percent.roundToInt()

        // The right label is the remainder, so the two labels always add up to 100.
        val common = 100 - percent.roundToInt()

        binding.tvLeftProgress.text = "${percent.roundToInt()}%"
        binding.tvRightProgress.text = "$common%"
    }

    private fun requestQuizGameCompleted() {
        compositeDisposable.add(quizGameViewModel.requestQuizCompletedData(
            quizId, requireContext().getUser()?.id.toString()
        ).subscribeOn(Schedulers.io()).doOnSubscribe {
            Utils.showLoader(requireContext(), getString(R.string.loading))
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            Utils.hideLoader()
            // A quiz that was already completed shows the clUhOH view and hides the performance
            // and reward views. The result is still posted in that case.
            if (it.quiz_completed_once) {
                binding.clUhOH.visibility = View.VISIBLE
                binding.viewPerformance.visibility = View.GONE
                binding.tvRewards.visibility = View.GONE
                binding.tvCorrectAns.visibility = View.GONE
                binding.tvCorrectAnsVal.visibility = View.GONE
                binding.viewReward.visibility = View.GONE
                binding.tvTotal.visibility = View.GONE
                binding.tvTotalVal.visibility = View.GONE
                requestQuizGameResult()
            } else {
                requestQuizGameResult()
            }
        }, {
            Utils.hideLoader()
            it.printStackTrace()
            requestQuizGameResult()
        }))
    }

    private fun requestQuizGameResult() {
        val request = QuizGameResultRequest()
        request.child = requireContext().getUser()?.id.toString()
        request.quiz = quizId
        val quizResponse = QuizResponse()
        quizResponse.device_type = "android"
        request.quiz_response = quizResponse
        request.status = 1
        // Freados are rewardPoint times 10. The same figure fills both value labels and the
        // freados_earned field of both analytics events.
        request.reward_points = rewardPoint * 10

        compositeDisposable.add(quizGameViewModel.requestQuizResultData(
            request
        ).subscribeOn(Schedulers.io()).doOnSubscribe {
            Utils.showLoader(requireContext(), getString(R.string.loading))
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            Utils.hideLoader()
            // Hiding the retry row and showing clResult undoes what an earlier failure set.
            binding.rrRetry.visibility = View.GONE
            binding.clResult.visibility = View.VISIBLE
            binding.tvCorrectAnsVal.text = (rewardPoint * 10).toString()
            binding.tvTotalVal.text = (rewardPoint * 10).toString()
        }, {
            Utils.hideLoader()
            it.printStackTrace()
            // On the first failure the retry row replaces the result. After a retry, a second
            // failure leaves the views as they are, with the retry row already hidden.
            if (!isRetriedOnce) {
                binding.rrRetry.visibility = View.VISIBLE
                binding.clResult.visibility = View.GONE
            }
        }))
    }

    private fun registerEventForQuizExitButtonCleverTap() {
        val hashMap = HashMap<String, Any?>()
        // A random id is stored the first time so that later events share one view_id.
        if (Prefs.getPrefsString("view_flow_id").isNullOrEmpty()
        ) Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        hashMap["view_id"] =
            Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "Play"
        hashMap["title"] = title
        hashMap["question"] = question
        hashMap["freados_earned"] = rewardPoint * 10
        sendCleverTapEvent("quiz_exit_button", hashMap)
    }

    private fun registerMixPanelQuizGameEvent(event: String) {
        val obj = JSONObject()
        val eventValue: Int = rewardPoint * 10
        val uuid: String? = Prefs.getPrefsString("view_flow_id")
        obj.put("title", title)
        obj.put("view_id", uuid)
        obj.put("freados_earned", eventValue)
        obj.put("source_page_id", "Play")

        sendMixPanelEvent(event, obj)
    }

    companion object {
        private val TAG = QuizGameResultFragment::class.simpleName
        /**
         * extractData reads the arguments under the keys arg1 to arg5 and isUnitTask.
         */
        fun newInstance(args: Bundle?): QuizGameResultFragment {
            val fragment = QuizGameResultFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
