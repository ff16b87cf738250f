package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {
    override fun onOptionSelected(optionNo: Int) {
        // Haptics and unselecting run only when the choice changes; at the start selectedOption is
        // -1, so unselectThisOption receives -1. Tapping the same option again still re-marks it
        // and re-enables submit.
        if (optionNo != selectedOption) {
            requireContext().startHapticAnimation()
            unselectThisOption(selectedOption)
        }

        // set the current answered option
        currentQuestion.optionList[optionNo].selected = true
        selectedOption = optionNo

        // update UI changes
        updateOptionsSelectedUi(optionNo)

        // enable the submit button
        binding.btnSubmit.isEnabled = true
        binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
        binding.btnSubmit.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
    }

    override fun onSubmit() {
        // A player that exists but is paused is not disposed here.
        if (mediaPlayer?.isPlaying == true) disposeMediaPlayer()
        // When the listener is null, submit only stops playing media and does nothing else.
        listener?.let { listener ->
            if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered != null) {
                listener.onAdapterResponded("next_question_update")
                listener.onAdapterResponded("question_progress_update")
                return
            }
            // An unsubmitted question is submitted here and the method returns without either
            // event, so moving on needs a second submit call.
            if (shouldSubmitCurrentQuestion) {
                if (!quizViewModel.getCurrentQuestionAnsered()) {
                    submitCurrentQuestion()
                    return
                }
            }
            listener.onAdapterResponded("question_progress_update")
            listener.onAdapterResponded("next_question_update")
        }
    }

    override fun onQuestionImageClicked() {
        val bundle = Bundle().apply {
            // Requires media to have at least one entry; an empty list throws here.
            putString("imageurl", (((currentQuestion.media)[0])))
        }
        val dialogFragment = FullScreenImageDialog()
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TAG")
    }


    companion object {
        fun newInstance(args: Bundle): CurrentQuestionFragment {
            val fragment = CurrentQuestionFragment()
            // Arguments are read in onViewCreated through extractArguments, so all question data
            // must be put in this bundle.
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentCurrentQuestionBinding

    private lateinit var currentQuestion: QuestionDetail

    private var showGreenTick = false
    private var totalQuestions = 0
    private var currentQuestionNumber = 0
    private var sectionId: String? = null
    private var sourcePageId: String? = null
    private var freadId: String? = null
    private var freadDate: String? = null
    private var freadName: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private var TYPE: String? = null
    private var activityId: String? = null
    private var shareExperienceType: String? = null
    private var checkIfUserRearrangesOrNot = false

    private var mediaPlayer: MediaPlayer? = null

    private var isViewEventTriggered = false

    /**
     * -1 means no option is selected yet.
     */
    private var selectedOption = -1
    /**
     * Option view arrays hold at most four options, indexed by option number.
     */
    private val buttonOptions = arrayOfNulls<Button>(4)
    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    private val imageCorrectOrWrongIconsOptions = arrayOfNulls<RoundedImageView>(4)
    private val audioPlayerIcons = arrayOfNulls<ImageView?>(4)
    private val audioOptionsButtons = arrayOfNulls<RelativeLayout>(4)
    private val audioProgressOptions = arrayOfNulls<ProgressBar>(4)
    private val audioTextOptions = arrayOfNulls<TextView>(4)
    private val audioCorrectOrWrongIconsOptions = arrayOfNulls<ImageView>(4)
    private val audioOptionsProgress = arrayOfNulls<RelativeLayout>(4)

    private lateinit var quizViewModel: QuizViewModel
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var homeViewModel: HomeViewModel

    private var handler: Handler? = null // Handler used to delay focusing the subjective answer field

    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private var isAudioOptionSelected = false
    private var isUnitTask = false
    private var audioPlayingOption = -1
    private var shouldSubmitCurrentQuestion = true
    private var reqFrom = 1004

    val afterRearrangedList: MutableList<OptionDetail> = ArrayList()
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()
    var initialList: MutableList<OptionDetail> = ArrayList()

    /**
     * The factory runs on first access, which needs the fragment to be attached to an activity.
     */
    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }

    private var listener: AdapterResponseListener? = null

    fun setListener(callback: AdapterResponseListener) {
        listener = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCurrentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Extracting arguments
        extractArguments()
        // Initializing required components
        initComponents()
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on every resume: the question counts as answered only when submittedAnsId is
        // non-null.
        quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)

        if (currentQuestion.optionType == "quiz_option_type_subjective") {
            val ping = Runnable {
                binding.etSubjectiveOption.requestFocus()
                Utils.showKeyboard(requireActivity(), true)
            }
            // Focus and keyboard are requested 200 ms later; if handler is null, nothing is posted
            // and the field is not focused.
            handler?.postDelayed(ping, 200L)
        }
        registerViewQuestionEventClevertap(currentQuestion)
        registerViewQuestionEventMixPanel(currentQuestion)

        // Runs after the answered flag above is set, so it reads the current question's state.
        checkIfAlreadyAnswered()
    }

    private fun handlingImageQuestionsWithTextOptions() {
        context?.let {
            ImageUtils.loadImageWithoutAnimation(
                it, (currentQuestion.media)[0] as String,
                R.drawable.img_activity_default_placeholder, binding.ivQuestionImage
            )
        }
        binding.ivQuestionImage.visibility = View.VISIBLE
        binding.incTextOptions.root.visibility = View.VISIBLE
        binding.tvQuestionText.visibility = View.VISIBLE
    }

    private fun handlingTextQuestionsWithTextOptions() {
        binding.tvQuestionText.text = currentQuestion.questionText
        binding.tvQuestionText.visibility = View.VISIBLE
        binding.incTextOptions.root.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()

        // Check if the MediaPlayer is initialized and playing
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeMediaPlayer()
    }

    override fun onPlayMedia(isQuestion: Boolean, optionNo: Int) {
        playPauseMedia(isQuestion, optionNo)
    }

    private fun extractArguments() {
        arguments?.let {
            // When arg1 is null or empty, currentQuestion is left unassigned and the fragment
            // navigates back after showing a general error.
            if (Utils.isNotEmpty(it.getString("arg1"))) {
                currentQuestion = JsonUtils.objectify(
                    it.getString("arg1"),
                    QuestionDetail::class.java
                ) as QuestionDetail
            } else {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.error_general)
                )
                navigateBack()
            }
            // Missing counts default to 0, and missing section or source page ids become empty
            // strings rather than null.
            totalQuestions = it.getInt("arg2", 0)
            currentQuestionNumber = it.getInt("arg3", 0)
            sectionId = it.getString("section_id") ?: ""
            sourcePageId = it.getString("source_page_id") ?: ""
            isUnitTask = it.getBoolean("isUnitTask", false)
        }
    }
}
