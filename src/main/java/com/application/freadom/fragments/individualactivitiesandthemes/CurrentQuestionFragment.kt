/*
 * Presents one quiz question and records the child's answer. onViewCreated parses the question
 * from the arguments and then builds the screen, choosing views by sub-category (normal or
 * reorder) and by the question and option category pair (text, image, audio); layout clicks come
 * back through the CurrentQuestionHandler overrides, which track the chosen option and submit it.
 * Quiz-level state such as quiz type, content ids and the answered flag lives in an
 * activity-scoped QuizViewModel shared with the host, while the host hears about progress through
 * AdapterResponseListener strings. Submissions go online through a view model with RxJava, or are
 * queued as an ApiRequest when offline, and then right and wrong options are painted. One
 * MediaPlayer at a time serves either the question's audio, tracked as source 5, or an option's
 * audio, tracked as 0 to 3.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Quiz-type value matched by the submit-event helpers when choosing which content id to record;
 * other branches compare TYPE against the same text written out as a literal.
 */
private const val TYPE_MCQ_ACTIVITY = "activity_mcq"

/**
 * Implements CurrentQuestionHandler and hands itself to the layout as binding.handler, so option
 * taps, submit, media play and question-image taps in the layout arrive at the override methods
 * below.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {
    /**
     * Marks optionNo as the chosen option and enables submit. The previous option is cleared and
     * haptics fire only when the choice changes; tapping the same option again just repaints it.
     * On the very first pick selectedOption is -1, so unselectThisOption takes its branch that
     * stops question audio. Example: with option 1 chosen, tapping 2 clears option 1's styling,
     * flags option 2 and paints it as selected.
     */
    override fun onOptionSelected(optionNo: Int) {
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
        // Same enabled styling that toggleSubmitButton(true) applies; choosing another option
        // never disables the button, only the subjective text watcher passes false to
        // toggleSubmitButton.
        binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
        binding.btnSubmit.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
    }

    /**
     * Handles the submit/next button. A first tap on an unanswered question submits and returns;
     * the next tap, once QuizViewModel reports it answered, tells the host to update progress and
     * move on. Any playing audio is released first so it does not carry on into the next question.
     */
    override fun onSubmit() {
        if (mediaPlayer?.isPlaying == true) disposeMediaPlayer()
        // The whole body runs only when a listener has been set through setListener; without one
        // the button does nothing, not even submit.
        listener?.let { listener ->
            if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered != null) {
                // A reorder question that arrived with a saved answer was already graded in
                // initComponents and has nothing to send, so it only advances; here next is sent
                // before progress, the reverse of the ordinary path below.
                listener.onAdapterResponded("next_question_update")
                listener.onAdapterResponded("question_progress_update")
                return
            }
            // submitCurrentQuestion marks the question answered in QuizViewModel, so the following
            // tap falls through to the two host events below instead of submitting again.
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

    /**
     * Opens the question's first media entry full screen in FullScreenImageDialog under the
     * "imageurl" key, so the question must carry at least one media item whenever this click is
     * reachable.
     */
    override fun onQuestionImageClicked() {
        val bundle = Bundle().apply {
            putString("imageurl", (((currentQuestion.media)[0])))
        }
        val dialogFragment = FullScreenImageDialog()
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TAG")
    }


    companion object {
        /**
         * Builds the fragment with the caller's bundle; extractArguments reads "arg1" as the
         * question JSON, "arg2" as the total count, "arg3" as this question's number, plus
         * "section_id", "source_page_id" and "isUnitTask".
         */
        fun newInstance(args: Bundle): CurrentQuestionFragment {
            val fragment = CurrentQuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView; every view access below goes through it, so nothing may touch it before
     * the view exists.
     */
    private lateinit var binding: FragmentCurrentQuestionBinding

    /**
     * Parsed from the "arg1" argument in extractArguments; nearly every method reads it, and
     * reorder grading sorts its optionList in place.
     */
    private lateinit var currentQuestion: QuestionDetail

    /**
     * True only when every reorder position matched the correct order; decides between the tick
     * and the cross image.
     */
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
    /**
     * Quiz type copied from QuizViewModel: "flash_mcq", "story_mcq" or "activity_mcq" choose the
     * submit endpoint and the content id reported in analytics. Any other value makes
     * submitCurrentQuestion send nothing.
     */
    private var TYPE: String? = null
    private var activityId: String? = null
    /**
     * When this equals "exp_reading", an activity quiz is submitted through the reading-challenge
     * calls instead of the activity calls.
     */
    private var shareExperienceType: String? = null
    /**
     * Set true when any drag in the reorder list ends; the reorder submit methods then send
     * afterRearrangedList, otherwise they send the options in their delivered order.
     */
    private var checkIfUserRearrangesOrNot = false

    /**
     * At most one player exists at a time; null means no audio is loaded, and audioPlayingOption
     * records whose audio it holds.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Guards the view event sent through sendCleverTapEvent so a resume after the first does not
     * send it again.
     */
    private var isViewEventTriggered = false

    /**
     * Index into currentQuestion.optionList of the chosen option, or -1 before any choice; the
     * submit methods read it to find the option id.
     */
    private var selectedOption = -1
    /**
     * The option arrays hold four slots to match the four option views in each layout include.
     * initOptions fills only the arrays for the question's option category and leaves the rest
     * null, which is why every access below uses ?. on the slot.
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

    /**
     * Scoped to the activity, so the answered flag, quiz type, content ids, last MCQ response and
     * all-correct flag are shared with the host and the other question fragments.
     */
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var homeViewModel: HomeViewModel

    private var handler: Handler? = null // Handler used to delay focusing the subjective answer field

    /**
     * Created only for reorder questions in initComponents; it is lateinit, so any use on a normal
     * question throws.
     */
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private var isAudioOptionSelected = false
    private var isUnitTask = false
    /**
     * Which source the current player belongs to: 0 to 3 for an option's audio, 5 for the
     * question's own audio, -1 before anything has played. Disposing the player does not reset it.
     */
    private var audioPlayingOption = -1
    /**
     * Lets onSubmit submit when the view model says the question is unanswered;
     * updateQuestionSubmittedUI sets it to true again.
     */
    private var shouldSubmitCurrentQuestion = true
    /**
     * Replaced from QuizViewModel in getQuizDataFromParentFragment; the default holds only until
     * initComponents runs.
     */
    private var reqFrom = MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL

    /**
     * Rebuilt after each drag from the rows on screen, holding only id and optionText; index i is
     * submitted as position i + 1 and later carries the per-position correct flag.
     */
    val afterRearrangedList: MutableList<OptionDetail> = ArrayList()
    /**
     * After grading this refers to the same list object as currentQuestion.optionList, sorted in
     * place, so sorting it also reorders the question's options.
     */
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()
    /**
     * References to the options in the order they arrived, copied before any in-place sort;
     * grading uses it when the user submits without dragging, and the adapter shows it after the
     * result.
     */
    var initialList: MutableList<OptionDetail> = ArrayList()

    /**
     * Scoped to this fragment and built with the application; offline submissions are handed to it
     * as queued ApiRequest entries.
     */
    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }

    /**
     * Host callback for "question_progress_update" and "next_question_update"; null until
     * setListener is called, and while null those events are dropped.
     */
    private var listener: AdapterResponseListener? = null

    fun setListener(callback: AdapterResponseListener) {
        listener = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCurrentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads the arguments and then builds the screen; extractArguments has to come first because
     * initComponents reads currentQuestion, which is parsed from them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Extracting arguments
        extractArguments()
        // Initializing required components
        initComponents()
    }

    /**
     * Runs on every return to the screen. The answered flag is recomputed from submittedAnsId
     * before checkIfAlreadyAnswered reads it at the end, so a question answered earlier reopens in
     * its graded state. registerViewQuestionEventMixPanel sends on each resume, while the other
     * view event is sent once per instance.
     */
    override fun onResume() {
        super.onResume()

        quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)

        if (currentQuestion.optionType == "quiz_option_type_subjective") {
            // Subjective answers get focus and the keyboard 200 ms later, posted on the
            // main-looper handler made in initComponents.
            val ping = Runnable {
                binding.etSubjectiveOption.requestFocus()
                Utils.showKeyboard(requireActivity(), true)
            }
            handler?.postDelayed(ping, 200L)
        }
        registerViewQuestionEventClevertap(currentQuestion)
        registerViewQuestionEventMixPanel(currentQuestion)

        checkIfAlreadyAnswered()
    }

    /**
     * Shows an image question with text options: loads the first media entry, cast to String, into
     * the question image with a placeholder. Without a context the load is skipped, but the views
     * are still made visible.
     */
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

    /**
     * Text question with text options: sets the question text directly and shows it together with
     * the text-option block.
     */
    private fun handlingTextQuestionsWithTextOptions() {
        binding.tvQuestionText.text = currentQuestion.questionText
        binding.tvQuestionText.visibility = View.VISIBLE
        binding.incTextOptions.root.visibility = View.VISIBLE
    }

    /**
     * Pauses rather than releases audio when the screen stops, so the player keeps its position;
     * it is released in onDestroy or by disposeMediaPlayer.
     */
    override fun onStop() {
        super.onStop()

        // Check if the MediaPlayer is initialized and playing
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    /**
     * Releases the player and clears the fragment handler's pending callbacks through
     * disposeMediaPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeMediaPlayer()
    }

    /**
     * Layout play/pause click; playPauseMedia switches sources, creates the player when needed and
     * toggles it.
     */
    override fun onPlayMedia(isQuestion: Boolean, optionNo: Int) {
        playPauseMedia(isQuestion, optionNo)
    }

    /**
     * Reads the launch bundle. A missing or empty "arg1" shows the general error toast and calls
     * navigateBack instead of parsing. Counts default to 0, the two ids to an empty string and
     * isUnitTask to false.
     */
    private fun extractArguments() {
        arguments?.let {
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
            totalQuestions = it.getInt("arg2", 0)
            currentQuestionNumber = it.getInt("arg3", 0)
            sectionId = it.getString("section_id") ?: ""
            sourcePageId = it.getString("source_page_id") ?: ""
            isUnitTask = it.getBoolean("isUnitTask", false)
        }
    }

    /**
     * Builds the screen in a fixed order: main-thread handler, view models, a copy of the options,
     * quiz data from QuizViewModel and the tick position, then the layout for the question. Normal
     * questions are laid out by their question and option category pair; reorder questions either
     * replay a saved answer or open a fresh drag list. The shared parts come last: binding,
     * question number, font size, option arrays, text watcher, image long-press and option texts.
     */
    private fun initComponents() {
        handler = Handler(Looper.getMainLooper())
        binding.question = currentQuestion
        // QuizViewModel and NewsFreadViewModel come from the activity so their state is shared
        // with the host; HomeViewModel and StoryViewModel belong to this fragment.
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        newsFreadViewModel = ViewModelProvider(requireActivity())[NewsFreadViewModel::class.java]
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]


        // Taken before grading sorts optionList in place, so initialList keeps the delivered order
        // needed to grade a list the user never moved.
        initialList.addAll(currentQuestion.optionList)
        getQuizDataFromParentFragment()
        aligningGreenTickIconReorder()
        // Branches are tried top to bottom, so a reorder question with a saved orderAnswered must
        // match before the plain reorder branch; otherwise it would reopen as a fresh drag list.
        // Any other sub-category shows none of these blocks.
        when {
            currentQuestion.subCategory == "normal" -> {
                when {
                    // Each branch shows the question part (text, recorded audio player or image)
                    // and exactly one option block. A category pair not listed here leaves every
                    // option block hidden.
                    currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "text" -> {
                        handlingImageQuestionsWithTextOptions()
                    }

                    currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "text" && currentQuestion.optionCategory != "audio" -> {
                        handlingTextQuestionsWithTextOptions()
                    }
                    // Audio question: llRecordingPlay holds the question player driven by
                    // onPlayMedia, shown above text options.
                    currentQuestion.questionCategory == "audio" && currentQuestion.optionCategory == "text" -> {

                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.llRecordingPlay.visibility = View.VISIBLE
                        binding.incTextOptions.root.visibility = View.VISIBLE

                    }

                    // Audio options hide the rows beyond the option count in
                    // handlingAudioOptionsVisibility.
                    currentQuestion.questionCategory == "audio" && currentQuestion.optionCategory == "audio" -> {

                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.llRecordingPlay.visibility = View.VISIBLE
                        binding.incAudioOptions.root.visibility = View.VISIBLE
                        handlingAudioOptionsVisibility()

                    }

                    // Text options are hidden explicitly because this pair uses the audio option
                    // block instead.
                    currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "audio" -> {

                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.incTextOptions.root.visibility = View.GONE
                        binding.incAudioOptions.root.visibility = View.VISIBLE
                        handlingAudioOptionsVisibility()

                    }

                    // Image question with image options: loads the question's first media, then
                    // each option's first media through handlingImageOptionsVisibility.
                    currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "image" -> {
                        binding.incImageOptions.root.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        binding.incTextOptions.root.visibility = View.GONE
                        handlingImageOptionsVisibility()
                    }

                    // Image question with audio options: question image plus the audio option
                    // rows.
                    currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "audio" -> {
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                        binding.incAudioOptions.root.visibility = View.VISIBLE
                        handlingAudioOptionsVisibility()
                    }

                    // Audio question with image options: recording player plus the image option
                    // grid.
                    currentQuestion.questionCategory == "audio" && currentQuestion.optionCategory == "image" -> {
                        binding.llRecordingPlay.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.incImageOptions.root.visibility = View.VISIBLE
                        handlingImageOptionsVisibility()
                    }

                    // Text question with image options: text-option block hidden, image grid
                    // shown.
                    currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "image" -> {
                        binding.incTextOptions.root.visibility = View.GONE
                        binding.incImageOptions.root.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        handlingImageOptionsVisibility()
                    }

                }
            }

            // Reorder question already answered: grades the saved order, shows tick or cross, and
            // lists the entries in saved order with Next on the button. getMovementFlags gives no
            // drag flags while orderAnswered is set, so the list cannot be changed.
            currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered!=null-> {
                // The question part follows the question category; a category other than text,
                // audio or image shows none.
                when (currentQuestion.questionCategory) {
                    "text" -> {
                        binding.tvQuestionText.visibility = View.VISIBLE
                    }

                    "audio" -> {
                        binding.llRecordingPlay.visibility = View.VISIBLE
                    }

                    "image" -> {
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                    }
                }
                binding.rvRearrangeOptions.visibility = View.VISIBLE
                // An answered option is correct when its submitted position matches the expected one
                for (i in 0 until currentQuestion.orderAnswered.size) {
                    currentQuestion.orderAnswered[i].correct = currentQuestion.orderAnswered[i].order == currentQuestion.orderAnswered[i].selectedOrder
                }
                // Reset before recomputing. Example: saved entries with order 1, 2, 3 and
                // selectedOrder 1, 3, 2 get correct true, false, false, so all() fails and the red
                // cross is shown.
                showGreenTick=false
                // all() returns true on an empty list, so a saved answer with no entries shows the
                // green tick.
                if(currentQuestion.orderAnswered.all { it.correct == true }){
                    showGreenTick = true
                    binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                    binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_green_tick)
                }else if(!showGreenTick){
                    binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                    binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_red_cross_80)

                }
                optionsAdapter = RearrangeOptionsAdapter()
                binding.rvRearrangeOptions.adapter = optionsAdapter
                binding.btnSubmit.text = getString(R.string.label_button_next)
                // The adapter gets orderAnswered, not optionList, so rows appear in the order the
                // user submitted.
                optionsAdapter.updateData(currentQuestion.orderAnswered)
                setupOptionRearranging()
                // Submit starts enabled so the button moves straight on through onSubmit's reorder
                // shortcut.
                toggleSubmitButton(true)


            }

            // Fresh reorder question: rows start in the delivered order and submit is enabled at
            // once, so submitting without dragging sends that order as the answer.
            currentQuestion.subCategory == "reorder" -> {
                binding.rvRearrangeOptions.visibility = View.VISIBLE
                when (currentQuestion.questionCategory) {
                    "text" -> {
                        binding.tvQuestionText.visibility = View.VISIBLE
                    }

                    "audio" -> {
                        binding.llRecordingPlay.visibility = View.VISIBLE
                    }

                    "image" -> {
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                    }
                }
                optionsAdapter = RearrangeOptionsAdapter()
                binding.rvRearrangeOptions.adapter = optionsAdapter
                optionsAdapter.updateData(currentQuestion.optionList)
                setupOptionRearranging()
                toggleSubmitButton(true)


            }
        }
        // Rebinds after the branch edits and registers this fragment as the layout's click
        // handler.
        binding.question = currentQuestion
        binding.handler = this
        // Fills the numbering string, for example question 3 of 5, from the "arg3" and "arg2"
        // arguments.
        binding.tvQuestionNumber.text = getString(
            R.string.label_question_no,
            currentQuestionNumber,
            totalQuestions
        )
        // Font size comes from ScreenUtils.getTextFont, chosen by the length of the question text.
        binding.tvQuestionText.setTextSize(ScreenUtils.getTextFont(currentQuestion.questionText.length))
        // Must run before the long-press loop and updateOptionsUi, both of which read the option
        // arrays it fills.
        initOptions()
        // Subjective answers enable submit only while the field holds text; clearing it disables
        // the button again.
        binding.etSubjectiveOption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                toggleSubmitButton(!s.isNullOrEmpty())
            }
        })
        // Long press on an image option opens that option's first media full screen. The slots
        // stay null unless the options are images, so for other categories no listener is set.
        for (i in 0..3) {
            imageButtonOptions[i]?.setOnLongClickListener {
                val bundle = Bundle()
                bundle.putString("imageurl", currentQuestion.optionList[i].media[0] as String?)
                val newFragment: DialogFragment = FullScreenImageDialog()
                newFragment.arguments = bundle
                newFragment.show(childFragmentManager, "TAG")
                true
            }
        }

        // A missing parent user counts as non-teacher, since the check is != true; teachers skip
        // this reset here, though onResume sets the same flag for everyone.
        val parentUser = requireContext().getParentUser()
        if (parentUser?.isTeacher != true) {
            quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId!=null)
        }

        // Writes option texts into the text buttons and hides unused ones; it changes nothing when
        // the text-button slots are null.
        updateOptionsUi()

    }

    /**
     * Positions the reorder tick or cross vertically from the option count: 0.725 for two options,
     * 0.6 for three and 0.5 for any other count, four included. It runs for every question, not
     * only reorder ones.
     */
    private fun aligningGreenTickIconReorder() {
        when {
            currentQuestion.optionList.size == 2 -> {
                binding.ivRearrangeCorrectWrong.layoutParams =
                    (binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = 0.7250f
                        }
            }
            currentQuestion.optionList.size == 3 -> {
                binding.ivRearrangeCorrectWrong.layoutParams =
                    (binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = 0.6f
                        }
            }
            else -> {
                binding.ivRearrangeCorrectWrong.layoutParams =
                    (binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = 0.5f
                        }
            }
        }
    }

    /**
     * Loads each option's first media into the first two, three or four image views and hides the
     * unused ones. Any other option count changes nothing, and without a context neither loading
     * nor hiding happens.
     */
    private fun handlingImageOptionsVisibility() {
        when (currentQuestion.optionList.size) {
            2 -> {
                this.context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption1
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption2
                    )
                    binding.incImageOptions.ivImageOption3.visibility = View.GONE
                    binding.incImageOptions.ivImageOption4.visibility = View.GONE
                }
            }
            3 -> {
                this.context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption1
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption2
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[2].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption3
                    )
                    binding.incImageOptions.ivImageOption4.visibility = View.GONE
                }
            }
            4 -> {
                this.context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption1
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption2
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[2].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption3
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[3].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption4
                    )
                }
            }
        }
    }

    /**
     * Shows as many audio rows as there are options, from two to four; other counts leave the rows
     * as laid out.
     */
    private fun handlingAudioOptionsVisibility() {
        when (currentQuestion.optionList.size) {
            2 -> {
                binding.incAudioOptions.rlAudioOption1.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption2.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption3.visibility = View.GONE
                binding.incAudioOptions.rlAudioOption4.visibility = View.GONE
            }
            3 -> {
                binding.incAudioOptions.rlAudioOption1.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption2.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption3.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption4.visibility = View.GONE
            }
            4 -> {
                binding.incAudioOptions.rlAudioOption1.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption2.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption3.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Enabled uses the enabled background and white text; disabled uses the unselected background
     * and half-white text and stops the button taking clicks.
     */
    private fun toggleSubmitButton(showHappyColor: Boolean) {
        binding.btnSubmit.apply {
            if (showHappyColor) {
                this.isEnabled = true
                this.setBackgroundResource(com.application.freadom.R.drawable.background_quiz_button_enabled)
                this.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.application.freadom.R.color.white
                    )
                )
            } else {
                this.isEnabled = false
                this.setBackgroundResource(com.application.freadom.R.drawable.background_quiz_button_unselected)
                this.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.application.freadom.R.color.white_50
                    )
                )
            }
        }
    }

    /**
     * Binds the four layout views of the option category into the slot arrays so other methods can
     * address option i by index. For text options, each existing option gets the purple circle as
     * its end drawable. It assumes at most four options, since every array has four slots.
     */
    private fun initOptions() {
        binding.run {
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[0] = incTextOptions.btnOption1
                    buttonOptions[1] = incTextOptions.btnOption2
                    buttonOptions[2] = incTextOptions.btnOption3
                    buttonOptions[3] = incTextOptions.btnOption4
                    repeat(currentQuestion.optionList.size) {
                        buttonOptions[it]?.run {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.background_purple_circle
                                ),
                                null
                            )

                        }
                    }
                }
                "image" -> {
                    imageButtonOptions[0] = incImageOptions.ivImageOption1
                    imageButtonOptions[1] = incImageOptions.ivImageOption2
                    imageButtonOptions[2] = incImageOptions.ivImageOption3
                    imageButtonOptions[3] = incImageOptions.ivImageOption4
                    imageCorrectOrWrongIconsOptions[0] =
                        incImageOptions.ivImageOptionCorrectWrong1
                    imageCorrectOrWrongIconsOptions[1] =
                        incImageOptions.ivImageOptionCorrectWrong2
                    imageCorrectOrWrongIconsOptions[2] =
                        incImageOptions.ivImageOptionCorrectWrong3
                    imageCorrectOrWrongIconsOptions[3] =
                        incImageOptions.ivImageOptionCorrectWrong4
                }
                "audio" -> {
                    audioOptionsButtons[0] = incAudioOptions.rlAudioOption1
                    audioOptionsButtons[1] = incAudioOptions.rlAudioOption2
                    audioOptionsButtons[2] = incAudioOptions.rlAudioOption3
                    audioOptionsButtons[3] = incAudioOptions.rlAudioOption4
                    audioPlayerIcons[0] = incAudioOptions.ivPlayPauseAudioOption1
                    audioPlayerIcons[1] = incAudioOptions.ivPlayPauseAudioOption2
                    audioPlayerIcons[2] = incAudioOptions.ivPlayPauseAudioOption3
                    audioPlayerIcons[3] = incAudioOptions.ivPlayPauseAudioOption4
                    audioProgressOptions[0] = incAudioOptions.pbAudioOption1
                    audioProgressOptions[1] = incAudioOptions.pbAudioOption2
                    audioProgressOptions[2] = incAudioOptions.pbAudioOption3
                    audioProgressOptions[3] = incAudioOptions.pbAudioOption4
                    audioTextOptions[0] = incAudioOptions.tvAudioOption1
                    audioTextOptions[1] = incAudioOptions.tvAudioOption2
                    audioTextOptions[2] = incAudioOptions.tvAudioOption3
                    audioTextOptions[3] = incAudioOptions.tvAudioOption4
                    audioCorrectOrWrongIconsOptions[0] =
                        incAudioOptions.ivAudioCorrectOrWrongOption1
                    audioCorrectOrWrongIconsOptions[1] =
                        incAudioOptions.ivAudioCorrectOrWrongOption2
                    audioCorrectOrWrongIconsOptions[2] =
                        incAudioOptions.ivAudioCorrectOrWrongOption3
                    audioCorrectOrWrongIconsOptions[3] =
                        incAudioOptions.ivAudioCorrectOrWrongOption4
                    audioOptionsProgress[0] = incAudioOptions.rlPlayPauseOption1
                    audioOptionsProgress[1] = incAudioOptions.rlPlayPauseOption2
                    audioOptionsProgress[2] = incAudioOptions.rlPlayPauseOption3
                    audioOptionsProgress[3] = incAudioOptions.rlPlayPauseOption4
                }
            }
        }
    }

    // Lets the user rearrange the options by drag and drop
    private fun setupOptionRearranging() {
        // Drag and drop is vertical only and starts on long press; swiping does nothing.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Dragging is only allowed while the question has not been answered
                val dragFlags =
                    if (currentQuestion.orderAnswered == null) ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    else 0
                // Swipe flags are 0, so rows can only be dragged.
                return makeMovementFlags(dragFlags, 0)
            }

            // Moves the dragged row in the adapter's own list and notifies it. Example: in [A, B,
            // C] dragging from 0 to 2 removes A, giving [B, C], then inserts at 2, giving [B, C,
            // A]. A target of another view type, or at or beyond the list size, is refused.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition
                val adapter = optionsAdapter
                if (adapter.optionsList.size > toPosition) {
                    val data = adapter.optionsList.removeAt(fromPosition)
                    adapter.optionsList.add(toPosition, data)
                    recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                return false
            }

            // Half-transparent row and a haptic pulse when a drag starts; clearView restores full
            // alpha.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                    requireContext().startHapticAnimation()
                }
            }

            // Runs when a drag ends. It flags that the user rearranged, then rebuilds
            // afterRearrangedList from each row on screen, reading the id from the idholder view
            // and the text from btnOption1. Each lookup is asserted non-null, so it relies on
            // every position having a bound view holder.
            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                checkIfUserRearrangesOrNot = true
                // Execution of haptics to user after drag and drop
                requireContext().startHapticAnimation()
                // Logic to handle the list and parse the index values of the options in the list
                afterRearrangedList.clear()
                repeat(currentQuestion.optionList.size) {
                    val optionData = OptionDetail()
                    optionData.id =
                        recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(
                            R.id.idholder
                        ).text.toString()
                    optionData.optionText =
                        recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(
                            R.id.btnOption1
                        ).text.toString()
                    // The list was cleared above, so inserting at index it appends in row order.
                    afterRearrangedList.add(it, optionData)
                }
                repeat(afterRearrangedList.size) {
                    AppLog.d("New Rearranged list", afterRearrangedList[it].optionText)
                }
                // Also sorts currentQuestion.optionList in place by order, since
                // correctOrderedList is made to refer to it.
                getCorrectOrder()
            }

            override fun isLongPressDragEnabled(): Boolean {
                // Enable long press to drag and drop
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Swiping is not used
            }

            // Assigns the question's option list itself, not a copy, then sorts it by ascending
            // order; the submit methods repeat this sort after the server replies.
            fun getCorrectOrder() {
                correctOrderedList = currentQuestion.optionList
                correctOrderedList.sortBy { it.order }
            }
        })
        touchHelper.attachToRecyclerView(binding.rvRearrangeOptions)

    }

    /**
     * Creates the player for one source: option numbers 0 to 3 use that option's first media, 5
     * uses the question's first media, and any other number passes no source. When a player is
     * made, its duration sets the maximum of the question seek bar or of that option's progress
     * bar, in milliseconds.
     */
    private fun prepareMediaPlayer(isQuestion: Boolean, optionNo: Int) {
        val optionsSize = currentQuestion.optionList.size
        mediaPlayer =
            MediaPlayer.create(
                context, when {
                    (optionNo == 0) -> {
                        Uri.parse(currentQuestion.optionList[0].media[0])
                    }
                    (optionNo == 1) -> {
                        Uri.parse(currentQuestion.optionList[1].media[0])
                    }
                    (optionNo == 2) -> {
                        Uri.parse(currentQuestion.optionList[2].media[0])
                    }
                    (optionNo == 3) -> {
                        Uri.parse(currentQuestion.optionList[3].media[0])
                    }
                    (optionNo == 5) -> {
                        Uri.parse(currentQuestion.media[0])
                    }
                    else -> {
                        null
                    }
                }
            )
        // Skipped when MediaPlayer.create returned null, which leaves no completion listener and
        // no bar maximum.
        mediaPlayer?.let { mediaPlayer ->
            if (isQuestion) {
                binding.sbPlayer.max = mediaPlayer.duration
            } else {
                audioProgressOptions[optionNo]?.max = mediaPlayer.duration
            }
            // On completion the UI resets, the player is released and every pending handler
            // callback, the progress poll included, is removed.
            mediaPlayer.setOnCompletionListener {
                it.stop()
                onAudioCompletion()
                disposeMediaPlayer()
                handler?.removeCallbacksAndMessages(null)
            }
        }
        // runOnUiThread runs this at once when already on the UI thread. The Runnable then reposts
        // itself every 50 ms through handler while a player exists, until
        // removeCallbacksAndMessages(null) clears it. If handler is null it runs only once.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                mediaPlayer?.let { mediaPlayer ->
                    val currentPosition = mediaPlayer.currentPosition / 1000
                    // Example: a position of 125400 ms gives 125 s, so mins is 2 and secs is 5,
                    // shown as 02:05. Option bars get the raw milliseconds instead.
                    val mins = currentPosition / 60
                    val secs = currentPosition % 60
                    if (isQuestion) {
                        binding.sbPlayer.progress = mediaPlayer.currentPosition
                        binding.tvPlayerTimer.text = String.format(
                            Locale.US,
                            "%02d:%02d", mins, secs
                        )
                    } else {
                        audioProgressOptions[optionNo]?.progress = mediaPlayer.currentPosition
                    }
                }
                // Reads the fragment's field at run time, so the poll stops once disposal has set
                // it to null.
                if (mediaPlayer != null) handler?.postDelayed(this, 50)
            }
        })
        // Replaces the seek bar listener each time a player is prepared.
        binding.sbPlayer.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags seek; progress set by the poll arrives with fromUser false and
                // is ignored.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // no-op
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // no-op
            }
        })
    }

    /**
     * Resets the question seek bar and every option bar and icon, not only the source that
     * finished. It goes through the binding rather than the slot arrays, so it works whatever the
     * option category.
     */
    private fun onAudioCompletion() {
        binding.sbPlayer.progress = 0
        binding.ivPlayMedia.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.apply {
            pbAudioOption1.progress = 0
            pbAudioOption2.progress = 0
            pbAudioOption3.progress = 0
            pbAudioOption4.progress = 0
            ivPlayPauseAudioOption1.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
            ivPlayPauseAudioOption2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
            ivPlayPauseAudioOption3.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
            ivPlayPauseAudioOption4.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
        }
    }

    /**
     * Stops, resets and releases the player and removes every pending callback on the fragment
     * handler, which also drops a pending subjective-focus post. RuntimeException covers the
     * IllegalStateException that MediaPlayer throws on a call in the wrong state. The field
     * becomes null even after an exception.
     */
    private fun disposeMediaPlayer() {
        try {
            mediaPlayer?.run {
                stop()
                reset()
                release()
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }

    /**
     * Play/pause for one source. Choosing a source other than the one loaded resets the old
     * source's UI and releases the player first. Example: option 1 playing, tap option 2: bar 1
     * goes to 0 and its icon to play, a player for option 2 is created and started, and icon 2
     * shows pause. Tapping 2 again pauses it.
     */
    private fun playPauseMedia(isQuestion: Boolean, optionSelected: Int) {
        if (audioPlayingOption != -1 && optionSelected != audioPlayingOption) {
            // Option 5 is the question's own audio player; other values index the option players
            if (audioPlayingOption != 5) {
                audioProgressOptions[audioPlayingOption]?.progress = 0
                audioPlayerIcons[audioPlayingOption]?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed)
                )
            } else {
                binding.sbPlayer.progress = 0
                binding.ivPlayMedia.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_play_collapsed
                    )
                )
            }
            disposeMediaPlayer()
        }
        // If creation fails the block below is skipped, so nothing toggles and audioPlayingOption
        // keeps its previous value.
        if (mediaPlayer == null) prepareMediaPlayer(isQuestion, optionSelected)
        mediaPlayer?.run {
            audioPlayingOption = optionSelected
            if (isPlaying) {
                pause()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed)
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed)
                    )
                }
            } else {
                start()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_collapsed)
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_collapsed)
                    )
                }
            }
        }
    }

    /**
     * Routes the answer to the submit call for the quiz type and sub-category, then updates the
     * answered state by option type. The answered flag is set right after the request starts, not
     * when it returns. A reorder question with a saved answer sends nothing here.
     */
    private fun submitCurrentQuestion() {
        when (TYPE) {
            "flash_mcq" -> {
                // Flash quizzes also ask StoryViewModel for the user's details; the selected child
                // id in Prefs is asserted non-null.
                storyViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId")!!)
            }
        }
        when (TYPE) {
            "story_mcq" -> {
                if (currentQuestion.subCategory == "normal")
                    submitStoryQuestion()
                else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null)
                    rearrangeSubmitStoryQuestion()
            }
            "activity_mcq" -> {
                // Activity quizzes with the "exp_reading" experience type go to the
                // reading-challenge endpoint; any other activity goes to the activity endpoint.
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                    if (currentQuestion.subCategory == "normal") {
                        submitReadingChallengeQuestion()
                    } else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null) {
                        rearrangeSubmitReadingChallengeQuestion()
                    }
                } else {
                    if (currentQuestion.subCategory == "normal") {
                        submitActivityQuestion()
                    } else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null) {
                        rearrangeSubmitActivityQuestion()
                    }
                }
            }
            "flash_mcq" -> {
                if (currentQuestion.subCategory == "normal")
                    submitFlashQuizQuestion()
                else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null)
                    rearrangeSubmitFlashQuestion()
            }
        }

        // Subjective answers hide the keyboard and report progress at once.
        if (currentQuestion.optionType == "quiz_option_type_subjective") {
            Utils.showKeyboard(requireActivity(), false)
            listener?.onAdapterResponded("question_progress_update")
            quizViewModel.setCurrentQuestionAnswered(true)
        } else if (currentQuestion.optionType == "quiz_option_type_rearrange") {
            // Rearrange answers report progress and show the result image, hidden again after 2 s.
            quizViewModel.setCurrentQuestionAnswered(true)
            listener?.onAdapterResponded("question_progress_update")
            binding.ivRearrangeCorrectWrong.apply {
                visibility = View.VISIBLE
                // handler here is the view's own Handler from View.getHandler, because apply makes
                // the image view the innermost receiver; removeCallbacksAndMessages in
                // disposeMediaPlayer acts on the fragment handler and does not cancel this post.
                handler.postDelayed({ visibility = View.GONE }, 2000L)
            }
        } else {
            // Other types store the chosen index as text in submittedAnsId, which makes the
            // answered flag true.
            currentQuestion.submittedAnsId = selectedOption.toString()
            quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
        }
    }

    /**
     * Submits a story reorder answer as a list of option id and 1-based position. Example: rows
     * dragged to [C, A, B] send (C, 1), (A, 2), (B, 3). Online, the reply is followed by local
     * grading against optionList sorted by order, a tick or cross, the user's order with marks,
     * and the correct order after 2.5 s. Offline the body is queued with mcq_type Story and no
     * grading is shown.
     */
    private fun rearrangeSubmitStoryQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        val afterUserRearrangesOptionList: ArrayList<RearrangeOrderedAnswered> = ArrayList()
        val initialOptionList: ArrayList<RearrangeOrderedAnswered> = ArrayList()

        submitMcqAnswer.storyId = storyId
        submitMcqAnswer.questionId = currentQuestion.questionId

        // Without any drag the delivered option order is sent as the answer.
        if (checkIfUserRearrangesOrNot) {
            //selected order
            for ((index, option) in afterRearrangedList.withIndex()) {
                afterUserRearrangesOptionList.add(
                    RearrangeOrderedAnswered(
                        option.id,
                        (index + 1)
                    )
                )
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = afterUserRearrangesOptionList

        } else {
            for ((index, option) in currentQuestion.optionList.withIndex()) {
                initialOptionList.add(RearrangeOrderedAnswered(option.id, (index + 1)))
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = initialOptionList
        }

        if (isOnline()) {
            compositeDisposable.add(
                storyViewModel.requestSubmitStoryQuestion(submitMcqAnswer, "5.9.3.1", "android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Utils.showDefaultLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .subscribe({
                        Utils.hideLoader()
                        // The button becomes Next but stays disabled until
                        // showCorrectOrderAfterDelay enables it.
                        with(binding) {
                            btnSubmit.apply {
                                isEnabled = false
                                setBackgroundResource(R.drawable.background_quiz_button_enabled)
                                setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                text = getString(R.string.label_button_next)
                            }
                        }
                        // correctOrderedList and optionList are now the same list object, so the
                        // sort below reorders the question's options too.
                        correctOrderedList = currentQuestion.optionList
                        if (correctOrderedList.size > 1) {
                            // The correct order is the options sorted by ascending order. A single
                            // option needs no sorting.
                            correctOrderedList.sortBy { it.order }
                        }
                        // Compares position by position, so afterRearrangedList must be as long as
                        // optionList. Example: correct [A, B, C] against dragged [A, C, B] gives
                        // true, false, false.
                        for (i in 0 until currentQuestion.optionList.size) {
                            if (checkIfUserRearrangesOrNot) {
                                correctOrderedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                                afterRearrangedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                            } else {
                                // Without a drag the delivered order in initialList is compared.
                                // The flag is written on the option that belongs at position i,
                                // since optionList is now sorted.
                                currentQuestion.optionList[i].correct = correctOrderedList[i].id == initialList[i].id
                            }
                        }

                        // The green tick shows only when every position matches the correct
                        // order.
                        showGreenTick = if (checkIfUserRearrangesOrNot) {
                            correctOrderedList.all { it.correct }
                        } else {
                            currentQuestion.optionList.all { it.correct }
                        }

                        when {
                            showGreenTick -> {
                                binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_green_tick
                                )
                            }
                            else -> {
                                binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_red_cross_80
                                )
                            }
                        }

                        // The list first shows the order that was submitted, with its marks.
                        if (checkIfUserRearrangesOrNot) {
                            optionsAdapter.updateData(afterRearrangedList)
                        } else {
                            optionsAdapter.updateData(initialList)
                        }
                        // Replaced by the correct order 2.5 s later.
                        showCorrectOrderAfterDelay()
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    }))
        } else {
            // Enqueue offline API request for MCQ response
            val apiRequestModal = ApiRequest(
                childId = getCurrentChildId(),
                body = submitMcqAnswer.stringify(),
                data = mapOf("mcq_type" to "Story"),
                requestTime = System.currentTimeMillis(),
                requestType = ApiRequestType.MCQ_RESPONSE
            )
            offlineContentViewModel.enqueueApiRequest(apiRequestModal)
        }
    }

    /**
     * 2500 ms after a reorder result, enables the button so Next works, marks every option
     * correct, shows correctOrderedList and hides the tick or cross. Handler() with no looper
     * binds to the calling thread's looper, here the main thread, since the subscribers observe on
     * it.
     */
    private fun showCorrectOrderAfterDelay() {
        Handler().postDelayed({
            binding.btnSubmit.isEnabled = true
            for (i in 0 until currentQuestion.optionList.size)
                correctOrderedList[i].correct = true
            optionsAdapter.updateData(correctOrderedList)
            binding.ivRearrangeCorrectWrong.visibility = View.GONE
        }, 2500)
    }

    // Submits the chosen order of a flash question, then marks each option and shows the result.
    private fun rearrangeSubmitFlashQuestion() {
        // Same steps as the story version, but the request carries newsFreadId, goes through
        // NewsFreadViewModel, and is queued offline with mcq_type News.
        val submitMcqAnswer = SubmitMcqAnswer()
        val rearrangedList: ArrayList<RearrangeOrderedAnswered> = arrayListOf()
        val rearrangedList1: ArrayList<RearrangeOrderedAnswered> = arrayListOf()

        submitMcqAnswer.newsFreadId = freadId
        submitMcqAnswer.questionId = currentQuestion.questionId

        if (checkIfUserRearrangesOrNot) {
            for (i in 0 until afterRearrangedList.size) {
                rearrangedList.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList[i].id,
                        i + 1
                    )
                )
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = rearrangedList
        } else {
            for (i in 0 until currentQuestion.optionList.size) {
                rearrangedList1.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.optionList[i].id,
                        i + 1
                    )
                )
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = rearrangedList1
        }

        if (isOnline()) {
            compositeDisposable.add(
                newsFreadViewModel.submitFlashQuizMcqAnswer(
                    submitMcqAnswer,
                    "5.9.3.1",
                    "android"
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                    }
                    .subscribe(
                        {
                            Utils.hideLoader()

                            binding.btnSubmit.apply {
                                isEnabled = false
                                setBackgroundResource(R.drawable.background_quiz_button_enabled)
                                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                text = getString(R.string.label_button_next)
                            }

                            // Unlike the story, activity and reading paths, the correct order here
                            // is sorted by sequence, not order. Example: options with sequence 2,
                            // 1, 3 end up as the second, first, then third.
                            currentQuestion.optionList.also { correctOrderedList = it }
                            if (correctOrderedList.size > 1) {
                                correctOrderedList.sortBy { it.sequence }
                            }
                            for (i in 0 until currentQuestion.optionList.size) {
                                if (checkIfUserRearrangesOrNot) {
                                    correctOrderedList[i].correct =
                                        correctOrderedList[i].id == afterRearrangedList[i].id
                                    afterRearrangedList[i].correct =
                                        correctOrderedList[i].id == afterRearrangedList[i].id
                                } else {
                                    currentQuestion.optionList[i].correct =
                                        correctOrderedList[i].id == initialList[i].id
                                }
                            }

                            showGreenTick = if (checkIfUserRearrangesOrNot) {
                                correctOrderedList.all { it.correct }
                            } else {
                                currentQuestion.optionList.all { it.correct }
                            }

                            if (showGreenTick) {
                                binding.ivRearrangeCorrectWrong.visibility =
                                    View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_green_tick
                                )
                            } else {
                                binding.ivRearrangeCorrectWrong.visibility =
                                    View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_red_cross_80
                                )
                            }
                            optionsAdapter.apply {
                                if (checkIfUserRearrangesOrNot) {
                                    updateData(afterRearrangedList)
                                } else {
                                    updateData(initialList)
                                }
                            }

                            showCorrectOrderAfterDelay()
                        },
                        {
                            Utils.hideLoader()
                            handleError(it)
                        }
                    )
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = submitMcqAnswer.stringify(),
                    data = mapOf(Pair("mcq_type", "News")),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.MCQ_RESPONSE
                )
            )
        }
    }

    // Submits the answered order, then marks each option against the correct order
    // and shows a tick or a cross.
    private fun rearrangeSubmitReadingChallengeQuestion() {
        // Reading-challenge reorder: the body carries the reading id and question id and is built
        // like the other reorder paths. There is no offline branch here, so the request is made
        // whatever the connection state.
        val answer = SubmitMcqAnswer()
        val list = ArrayList<RearrangeOrderedAnswered>()
        val list1 = ArrayList<RearrangeOrderedAnswered>()

        answer.setReadingId(activityId)
        answer.setQuestionId(currentQuestion.getQuestionId())
        if (checkIfUserRearrangesOrNot) {
            for (i in afterRearrangedList.indices) {
                list.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList.get(index = i).getId(),
                        i.plus(1)
                    )
                )
            }
            answer.setRearrangeOrderAnsweredList(list)
        } else {
            for (i in currentQuestion.getOptionList().indices) {
                list1.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.getOptionList().get(index = i).getId(),
                        i.plus(1)
                    )
                )
            }
            answer.setRearrangeOrderAnsweredList(list1)
        }

        // Grading after the reply matches the activity path: sort by order, compare by position,
        // show tick or cross, then the correct order after the delay.
        compositeDisposable.add(
            homeViewModel.requestSubmitReadingQuestion(
                answer,
                "5.9.3.1",
                "android"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .subscribe({ response ->
                    Utils.hideLoader()
                    binding.btnSubmit.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.background_quiz_button_enabled)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        text = getString(R.string.label_button_next)
                    }
                    correctOrderedList = currentQuestion.getOptionList()
                    // The reference order comes from sorting by each option's order, so index i
                    // holds the option expected at position i + 1.
                    correctOrderedList.sortBy { it.order }
                    for (i in currentQuestion.getOptionList().indices) {
                        if (checkIfUserRearrangesOrNot) {
                            correctOrderedList.get(index = i).setCorrect(
                                correctOrderedList.get(index = i).getId() ==
                                        afterRearrangedList.get(index = i).getId()
                            )
                            afterRearrangedList.get(index = i).setCorrect(
                                correctOrderedList.get(index = i).getId() ==
                                        afterRearrangedList.get(index = i).getId()
                            )
                        } else {
                            currentQuestion.getOptionList().get(index = i).setCorrect(
                                correctOrderedList.get(index = i).getId() ==
                                        initialList.get(index = i).getId()
                            )
                        }
                    }
                    if (checkIfUserRearrangesOrNot) {
                        showGreenTick = correctOrderedList.all { it.getCorrect() }
                    } else {
                        showGreenTick = currentQuestion.getOptionList().all { it.getCorrect() }
                    }
                    if (showGreenTick) {
                        binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                        binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_green_tick)
                    } else if (!showGreenTick) {
                        binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                        binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_red_cross_80)
                    }
                    if (checkIfUserRearrangesOrNot) {
                        optionsAdapter.updateData(afterRearrangedList)
                    } else {
                        optionsAdapter.updateData(initialList)
                    }
                    showCorrectOrderAfterDelay()
                }, { throwable ->
                    Utils.hideLoader()
                    handleError(throwable)
                })
        )
    }


  /**
   * Activity reorder answer: same body and grading as the story version, with the activity id,
   * HomeViewModel.requestSubmitActivityQuestion, and mcq_type Activity when queued offline.
   */
  private fun rearrangeSubmitActivityQuestion() {

    val request = SubmitMcqAnswer()
    val afterRearrangedOptionsList = ArrayList<RearrangeOrderedAnswered>()
    val initialOptionsList = ArrayList<RearrangeOrderedAnswered>()

    request.setActivityId(activityId)
    request.setQuestionId(currentQuestion.getQuestionId())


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

            // Disabled until showCorrectOrderAfterDelay turns it back on.
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
            binding.btnSubmit.setTextColor(
              ContextCompat.getColor(
                requireContext(),
                R.color.white
              )
            )
            binding.btnSubmit.text = getString(R.string.label_button_next)

            // Same list object as the question's options, so the sort below reorders them too.
            correctOrderedList = currentQuestion.getOptionList()

            // The correct order is the option list sorted in place by order. For example,
            // options with order 3, 1, 2 end up in the order 1, 2, 3.
            correctOrderedList.sortBy { it.order }

            // Position i is correct when the option expected there is the one the user placed
            // there; in the untouched case initialList stands for the user's order.
            for (i in currentQuestion.getOptionList().indices) {
              if (checkIfUserRearrangesOrNot) {
                correctOrderedList[i].correct =
                  correctOrderedList[i].id == afterRearrangedList[i].id
                afterRearrangedList[i].correct =
                  correctOrderedList[i].id == afterRearrangedList[i].id
              } else {
                currentQuestion.getOptionList()[i].correct =
                  correctOrderedList[i].id == initialList[i].id
              }
            }

            if (checkIfUserRearrangesOrNot) {
              showGreenTick = correctOrderedList.all { it.correct }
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
              optionsAdapter.updateData(afterRearrangedList)
              showCorrectOrderAfterDelay()

            } else {
              optionsAdapter.updateData(initialList)
              showCorrectOrderAfterDelay()
            }

          }, {
            Utils.hideLoader()
            handleError(it)
          })
      )
    } else {
      val map = mapOf("mcq_type" to "Activity")

      // Serialize the request for the offline queue
      val reqJson = request.stringify()

      offlineContentViewModel.enqueueApiRequest(
        ApiRequest(
          childId = getCurrentChildId(),
          body = reqJson,
          data = map,
          requestTime = System.currentTimeMillis(),
          requestType = ApiRequestType.MCQ_RESPONSE
        )
      )

    }
  }

  /**
   * Repaints a question that QuizViewModel reports as answered: progress event, enabled Next
   * button, disabled options and the graded answer. For the nine story ids listed below the stored
   * answer is shown as correct without checking validOptionId; for the rest showCorrectAnswerUi
   * checks it. An id not found among the options gives -1, which paints nothing.
   */
  private fun checkIfAlreadyAnswered() {
    if (quizViewModel.getCurrentQuestionAnsered()) {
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
        // submittedAnsId is asserted non-null; the flag read above is derived from it in onResume.
        showCorrectAnswerUi(getOptionPosFromId(currentQuestion.submittedAnsId!!), true)
        return
      }

      val selectedIndex = getOptionPosFromId(currentQuestion.submittedAnsId!!)
      showCorrectAnswerUi(selectedIndex)
    }
  }

  /**
   * Linear search for the first option whose id equals optionId; returns its index, or -1 when
   * none matches. Example: ids [a, b, c] and "b" give 1.
   */
  private fun getOptionPosFromId(optionId: String): Int {
    for (i in 0..<currentQuestion.getOptionList().size) {
      if (currentQuestion.getOptionList().get(i).id == optionId)
        return i
    }
    return -1
  }


  /**
   * Copies quiz-level values from the activity-scoped QuizViewModel into fields; it runs in
   * initComponents before anything submits or sends analytics.
   */
  private fun getQuizDataFromParentFragment() {
    reqFrom = quizViewModel.reqFrom
    TYPE = quizViewModel.quizType
    activityId = quizViewModel.activityId
    shareExperienceType = quizViewModel.getShareExperienceType()
    storyId = quizViewModel.storyId
    storyType = quizViewModel.storyType
    freadId = quizViewModel.freadId
    freadName = quizViewModel.freadName
    freadDate = quizViewModel.freadDate
  }

  /**
   * Stops further answers: disables text and image options and audio rows, and drops click
   * listeners on the audio play/pause containers. Slots for the other categories are null and are
   * skipped.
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

    /**
     * Writes the text of up to four options into the buttons and hides the rest. Example: three
     * options fill slots 0 to 2 and hide slot 3. For non-text questions the button slots are null
     * and nothing changes.
     */
    private fun updateOptionsUi() {
        currentQuestion.optionList.forEachIndexed { index, option ->
            if (index < 4) {
                buttonOptions[index]?.visibility = View.VISIBLE
                buttonOptions[index]?.text = option.optionText
            }
        }
        for (i in currentQuestion.optionList.size until 4) {
            buttonOptions[i]?.visibility = View.GONE
        }
    }

    /**
     * Clears the visuals of the previous choice. With -1, meaning no choice yet, it stops question
     * audio if playing and resets the question player UI, but only when a player exists. Otherwise
     * it clears the option's isSelected and restyles it by category; audio also releases the
     * player.
     */
    private fun unselectThisOption(optionSelected: Int) {
        if (optionSelected != -1) {
            isAudioOptionSelected = false
            currentQuestion.optionList[optionSelected].isSelected = false
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_option_unselected)
                    buttonOptions[optionSelected]?.setCompoundDrawables(null, null, null, null)
                    buttonOptions[optionSelected]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }
                "image" -> {
                    // The dimension resource id is resolved by RoundedImageView itself
                    imageButtonOptions[optionSelected]?.setBorderWidth(R.dimen.margin_0)
                }
                "audio" -> {
                    disposeMediaPlayer()
                    audioOptionsButtons[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_option_unselected)
                    audioTextOptions[optionSelected]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    // The caller passes selectedOption, so this field and optionSelected name the
                    // same slot.
                    audioPlayerIcons[selectedOption]?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed))
                    audioProgressOptions[selectedOption]?.progress = 0
                }
            }
        } else {
            mediaPlayer?.let {
                if (it.isPlaying) disposeMediaPlayer()
                binding.ivPlayMedia.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed))
                binding.sbPlayer.progress = 0
            }
        }
    }

    /**
     * Paints the newly chosen option. Text options first reset the purple circle end drawable on
     * every existing option, then the chosen one gets the selected background and dark text;
     * images get a white border; audio starts the option's audio and shows play or pause to match.
     */
    private fun updateOptionsSelectedUi(selectedOption: Int) {
        when (currentQuestion.optionCategory) {
            "text" -> {
                val optionSize = currentQuestion.optionList.size
                for (i in 0 until optionSize) {
                    val drawableLeft = ContextCompat.getDrawable(requireContext(), R.drawable.background_purple_circle)
                    buttonOptions[i]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawableLeft,
                        null
                    )
                }
                buttonOptions[selectedOption]?.apply {
                    setBackgroundResource(R.drawable.background_quiz_option_selected)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.black_variant_four))
                }
            }
            "image" -> {
                imageButtonOptions[selectedOption]?.apply {
                    setBorderWidth(R.dimen.margin_regular_8)
                    borderColor = ContextCompat.getColor(requireContext(), android.R.color.white)
                }
            }
            "audio" -> {
                // A player left over from other audio is disposed first; option audio that is
                // already loaded keeps playing and is not restarted by a repeated selection.
                if (mediaPlayer != null && audioPlayingOption != selectedOption) disposeMediaPlayer()
                if (mediaPlayer == null) {
                    prepareMediaPlayer(isQuestion = false, optionNo = selectedOption)
                    audioPlayingOption = selectedOption
                    mediaPlayer?.start()
                }
                audioOptionsButtons[selectedOption]?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                audioTextOptions[selectedOption]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_variant_four))
                // The icon reflects whether the player is actually playing after the steps above.
                audioPlayerIcons[selectedOption]?.apply {
                    this.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (mediaPlayer != null && mediaPlayer!!.isPlaying) R.drawable.ic_pause_collapsed
                            else R.drawable.ic_play_collapsed
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles a successful normal submission: stores the result in QuizViewModel, forwards any
     * recommended story to StoryViewModel, reports progress, switches to Next and locks the
     * options. For the nine listed story ids grading uses the server's isValidAnswer and is
     * skipped if the result is null; other questions compare validOptionId locally.
     */
    private fun updateQuestionSubmittedUI(mcqResponse: MCQResponseWrapper) {
        quizViewModel.setMcqResponse(mcqResponse.result)
        quizViewModel.getMCQResponse()?.recommendedStory?.let {
            storyViewModel.updateStoryDetail(it)
        }
        mcqResponse.isSuccess
        shouldSubmitCurrentQuestion = true
        listener?.onAdapterResponded("question_progress_update")
        binding.btnSubmit.text = getString(R.string.label_button_next)
        disableOptions()
        // For these stories the answer is graded from the server's result
        if (storyId == "1fd215c9-de2e-474b-af8e-89c307abc302" || storyId == "62e7af48-1d30-4649-a522-cd65effd484f" ||
            storyId == "909ebc2b-1aa3-4dc4-aaa2-c3cc2ffc3044" || storyId == "f2969bc3-567d-4795-8b42-8f712484c5ad" ||
            storyId == "e8507b60-9841-48d0-8015-9cb9fee73003" || storyId == "5c26e8cf-ad0b-47d9-bc5b-fffd3d5a9eb0" ||
            storyId == "9fbdbfbd-99fd-4e85-b482-633e21c57002" || storyId == "ec88e52b-fb3e-48a0-8e2d-456a30eacbff" ||
            storyId == "eade6d35-d6ca-459a-8256-e1e6a987e542"
        ) {
            mcqResponse.result?.let {
                showCorrectAnswerUi(selectedOption, it.isValidAnswer)
            }
        } else {
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * Grades locally against validOptionId. The chosen option is painted correct first, then
     * repainted as wrong if it does not match. A match gives haptics and a green number badge; a
     * miss gives a red badge, clears the quiz-wide all-correct flag, and marks and blinks the
     * valid option. -1 paints nothing.
     */
    private fun showCorrectAnswerUi(optionSelected: Int) {
        if (optionSelected != -1) {
            updateCorrectOrWrongOption(optionSelected, true)
            if (currentQuestion.validOptionId == currentQuestion.optionList[optionSelected].id) {
                requireContext().startHapticAnimation(140L)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(optionSelected, true)
            } else {
                updateQuestionNumberBackground(false)
                quizViewModel.setAllAnswerCorrect(false)
                updateCorrectOrWrongOption(optionSelected, false)
                when (currentQuestion.optionCategory) {
                    "text" -> {
                        // return inside the inline forEachIndexed leaves showCorrectAnswerUi at
                        // the first valid match. The loop covers all four slots, so it relies on
                        // meeting the valid option before index reaches optionList.size.
                        buttonOptions.forEachIndexed { index, _ ->
                            if (currentQuestion.validOptionId == currentQuestion.optionList[index].id) {
                                updateCorrectOrWrongOption(index, true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                    "image" -> {
                        imageButtonOptions.forEachIndexed { index, _ ->
                            if (currentQuestion.validOptionId == currentQuestion.optionList[index].id) {
                                updateCorrectOrWrongOption(index, true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                    "audio" -> {
                        audioOptionsButtons.forEachIndexed { index, _ ->
                            if (currentQuestion.validOptionId == currentQuestion.optionList[index].id) {
                                updateCorrectOrWrongOption(index, true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same painting as the other overload, but correctness comes from the caller, such as the
     * server's isValidAnswer, instead of validOptionId.
     */
    private fun showCorrectAnswerUi(option : Int , isCorrectAnswer : Boolean){
        if(option != -1){
            updateCorrectOrWrongOption(option , true)
            if(isCorrectAnswer){
                requireContext().startHapticAnimation(140L)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(option , true)
            }
            else{
                updateQuestionNumberBackground(false)
                quizViewModel.setAllAnswerCorrect(false)
                updateCorrectOrWrongOption(option , false)

                // Wrong answer: mark the valid option as correct and make it blink
                when(currentQuestion.optionCategory){
                    "text" -> {
                        // repeat over the slot count with return exits the whole method at the
                        // first valid option, so only one option is marked and blinked.
                        repeat(buttonOptions.size){ index ->
                            if(currentQuestion.validOptionId == (currentQuestion.optionList[index] as OptionDetail).id){
                                updateCorrectOrWrongOption(index , true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                    "audio" -> {
                        repeat(audioOptionsButtons.size){ index ->
                            if(currentQuestion.validOptionId == (currentQuestion.optionList[index] as OptionDetail).id){
                                updateCorrectOrWrongOption(index , true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                    "image" -> {
                        repeat(imageButtonOptions.size){ index ->
                            if(currentQuestion.validOptionId == (currentQuestion.optionList[index] as OptionDetail).id){
                                updateCorrectOrWrongOption(index , true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Blinks the valid option only when QuizViewModel reports the question answered. For images
     * the same Animation instance runs on both the image and its tick or cross.
     */
    private fun blinkAnsweredOption(option: Int) {
        if(quizViewModel.getCurrentQuestionAnsered()){
            val animation = AnimationUtils.loadAnimation(requireContext() , R.anim.blink)
            when(currentQuestion.optionCategory){
                "text" -> {
                    buttonOptions[option]?.startAnimation(animation)
                }
                "audio" -> {
                    audioOptionsButtons[option]?.startAnimation(animation)
                }
                "image" -> {
                    imageButtonOptions[option]?.startAnimation(animation)
                    imageCorrectOrWrongIconsOptions[option]?.startAnimation(animation)
                }
            }
        }
    }

    /**
     * Green badge for a right answer, red for a wrong one, white text either way.
     */
    private fun updateQuestionNumberBackground(isCorrectAnswer: Boolean) {
        binding.apply {
            if(isCorrectAnswer){
                tvQuestionNumber.setBackgroundResource(R.drawable.background_green_rounded)
                tvQuestionNumber.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    )
                )
            }else{
                tvQuestionNumber.setBackgroundResource(R.drawable.background_red_rounded)
                tvQuestionNumber.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    )
                )
            }
        }
    }

    /**
     * Restyles option i as right or wrong for its category: text buttons get a green background
     * and white tick, or the selected background and red cross; audio rows hide their play/pause
     * container and show a tick or cross; image options get a green or red border and icon. The
     * rearrange key sets the row's background key in the adapter and refreshes that row.
     */
    private fun updateCorrectOrWrongOption(option: Int, isCorrectAnswer: Boolean) {
        when(currentQuestion.optionCategory){
            "text" -> {
                buttonOptions[option]?.apply {
                    if(isCorrectAnswer){
                        setBackgroundResource(R.drawable.background_quiz_correct_answer)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null , null , ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_tick) , null)
                        setTextColor(ContextCompat.getColor(requireContext() , R.color.colorWhite))
                    }else{
                        setBackgroundResource(R.drawable.background_quiz_option_selected)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null , null , ContextCompat.getDrawable(requireContext() , R.drawable.ic_red_cross) , null)
                        setTextColor(ContextCompat.getColor(requireContext() , R.color.black_variant_four))
                    }
                }
            }
            "audio" -> {
                audioOptionsProgress[option]?.isVisible = false
                if(isCorrectAnswer){
                    audioOptionsButtons[option]?.setBackgroundResource(R.drawable.background_quiz_correct_answer)
                    audioTextOptions[option]?.setTextColor(ContextCompat.getColor(requireContext() , R.color.white))
                    audioCorrectOrWrongIconsOptions[option]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_tick))
                    }
                }else{
                    audioOptionsButtons[option]?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                    audioTextOptions[option]?.setTextColor(ContextCompat.getColor(requireContext() , R.color.black_variant_four))
                    audioCorrectOrWrongIconsOptions[option]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_red_cross))
                    }
                }
            }
            "image" -> {
                imageButtonOptions[option]?.apply {
                    if(isCorrectAnswer){
                        setBorderWidth(R.dimen.margin_regular_8)
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.greenVariantOne))
                    }else{
                        setBorderWidth(R.dimen.margin_regular_8)
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.red))
                    }
                }
                imageCorrectOrWrongIconsOptions[option]?.apply {
                    if(isCorrectAnswer){
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_green_tick))
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.greenVariantOne))
                    }else{
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_red_cross))
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.red))
                    }
                }
            }
            "quiz_option_type_rearrange" -> {
                (optionsAdapter.optionsList[option] as OptionDetail).optionBackground = if(isCorrectAnswer) "quiz_option_rearrange_correct" else "quiz_option_rearrange_wrong"
                optionsAdapter.notifyItemChanged(option)
            }
        }
    }

    /**
     * Builds the submit event for sendCleverTapEvent. The content id depends on TYPE: flash uses
     * the question's newsFreadId, activity uses the passed contentId or an empty string, story
     * uses the question's storyId. view_id from Prefs is asserted non-null.
     */
    private fun registerSubmitQuestionEventClevertap(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer: Boolean
    ) {
        Log.d("SUBMIT EVENT", "SUBMIT EVENT")
        val data = HashMap<String, Any>()
        val viewId = Prefs.getPrefsString("view_id")
        data["child_id"] = Prefs.getPrefsString("selectedChildId")
        data["questionId"] = questionDetail.questionId
        when(TYPE){
            "flash_mcq" -> {
                data["contentId"] = questionDetail.newsFreadId
            }
            TYPE_MCQ_ACTIVITY -> {
                data["contentId"] = contentId ?: ""
            }
            "story_mcq" -> {
                data["contentId"] = questionDetail.storyId
            }
        }
        data["Content Type"] = contentType
        data["view_id"] = viewId!!
        data["OptionSelected"] = selectedOption
        data["result"] = isCorrectAnswer

        sendCleverTapEvent("Submitquestion" , data)
    }

    @Throws(JSONException::class)
    private fun registerSubmitQuestionEventMixPanel(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer: Boolean
    ) {
        val data = JSONObject()
        val viewId = Prefs.getPrefsString("view_flow_id")
        data.put("child_id", Prefs.getPrefsString("selectedChildId"))
        data.put("questionId", questionDetail.questionId)
        when(TYPE){
            "flash_mcq" -> {
                data.put("contentId", questionDetail.newsFreadId)
            }
            TYPE_MCQ_ACTIVITY -> {
                data.put("contentId" , if(contentId != null) contentId else "")
            }
            "story_mcq" -> {
                data.put("contentId", questionDetail.storyId)
                data.put("content_name" , arguments?.getString("Content name") ?: "")
            }
        }
        data.put("Content Type", contentType)
        data.put("view_id", viewId)
        data.put("OptionSelected", selectedOption)
        data.put("result", isCorrectAnswer)
        data.put("section_id" , sectionId)
        data.put("source_page_id" , sourcePageId)
        sendMixPanelEvent("Submitquestion" , data)
    }

    /**
     * Bundle form of the submit event for sendFirebaseEvent; result goes in as a boolean.
     */
    private fun registerSubmitQuestionEventFirebaseFacebook(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer : Boolean
    ) {
        val data = Bundle()
        val viewId = Prefs.getPrefsString("view_id")
        data.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        data.putString("questionId", questionDetail.questionId)
        when(TYPE){
            "flash_mcq" -> {
                data.putString("contentId", questionDetail.newsFreadId)
            }
            TYPE_MCQ_ACTIVITY -> {
                data.putString("contentId" , if(contentId != null) contentId else "")
            }
            "story_mcq" -> {
                data.putString("contentId", questionDetail.storyId)
            }
        }
        data.putString("Content Type", contentType)
        data.putString("view_id", viewId)
        data.putString("OptionSelected", selectedOption)
        data.putBoolean("result", isCorrectAnswer)
        sendFirebaseEvent("Submitquestion" , data)
    }

    /**
     * BranchEvent form; custom properties are strings, so result is sent as "true" or "false", and
     * logEvent posts it with the context.
     */
    private fun registerSubmitQuestionEventBranch(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer: Boolean
    ){
        val data = BranchEvent("Submitquestion")
        val viewId = Prefs.getPrefsString("view_id")
        data.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        data.addCustomDataProperty("questionId", questionDetail.questionId)
        when(TYPE){
            "flash_mcq" -> {
                data.addCustomDataProperty("contentId", questionDetail.newsFreadId)
            }
            TYPE_MCQ_ACTIVITY -> {
                data.addCustomDataProperty("contentId" , if(contentId != null) contentId else "")
            }
            "story_mcq" -> {
                data.addCustomDataProperty("contentId", questionDetail.storyId)
            }
        }
        data.addCustomDataProperty("Content Type", contentType)
        data.addCustomDataProperty("view_id", viewId)
        data.addCustomDataProperty("OptionSelected", selectedOption)
        data.addCustomDataProperty("result", isCorrectAnswer.toString())
        data.logEvent(requireContext())
    }

    /**
     * Builds the view event from the fragment's ids rather than the question's: freadId,
     * activityId or storyId with a content-type label, plus story_type for stories. view_id is
     * asserted non-null. Sent once per fragment instance.
     */
    private fun registerViewQuestionEventClevertap(question: QuestionDetail) {

        val eventAttributes: HashMap<String, Any> = HashMap()

        val viewId = Prefs.getPrefsString("view_id")
        eventAttributes["questionId"] = question.questionId
        eventAttributes["view_id"] = viewId!!

        when (TYPE) {
            "flash_mcq" -> {
                eventAttributes["contentId"] = (freadId ?: "")
                eventAttributes["Content Type"] = "Fread news"
            }

            "activity_mcq" -> {
                eventAttributes["contentId"] = (activityId ?: "")
                eventAttributes["Content Type"] = "Activity"
            }

            "story_mcq" -> {
                eventAttributes["contentId"] = (storyId ?: "")
                eventAttributes["Content Type"] = "Story"
                eventAttributes["story_type"] = storyType ?: ""
            }

        }
        // The view event is sent only once per question.
        if (!isViewEventTriggered) {
            sendCleverTapEvent("Viewquestion", eventAttributes)
            isViewEventTriggered = true
        }
    }

    /**
     * JSON view event with view_flow_id and the section and source page ids; unlike the other view
     * event it has no guard, so each onResume sends it.
     */
    private fun registerViewQuestionEventMixPanel(question: QuestionDetail) {
        val json = JSONObject()
        val viewId = Prefs.getPrefsString("view_flow_id")
        json.put("questionId", question.questionId)
        json.put("view_id", viewId)
        when (TYPE) {

            "flash_mcq" -> {
                json.put("contentId", (freadId ?: ""))
                json.put("Content Type", "Fread news")
            }

            "activity_mcq" -> {
                json.put("contentId", (activityId ?: ""))
                json.put("Content Type", "Activity")
            }

            "story_mcq" -> {
                json.put("contentId", (storyId ?: ""))
                json.put("content_name", arguments?.getString("Content name") ?: "")
                json.put(
                    "Content Type", "Story"
                )
                json.put("story_type", storyType ?: "")
            }
        }
        json.put("section_id", sectionId)
        json.put("source_page_id", sourcePageId)
        sendMixPanelEvent("Viewquestion", json)
    }

    /**
     * Submits a normal story answer with the child id, story id, question id and chosen option id.
     * Online, the reply triggers the four submit events with the server's isValidAnswer and then
     * updateQuestionSubmittedUI; a failure hides the loader and goes to handleError. Offline the
     * body is queued with mcq_type Story and graded locally.
     */
    private fun submitStoryQuestion() {
        val data = SubmitMcqAnswer()
        data.childId = Prefs.getPrefsString("selectedChildId")
        data.storyId = storyId
        data.questionId = currentQuestion.questionId
        if (currentQuestion.optionList.isNotEmpty()) {
            if (currentQuestion.optionList.size > selectedOption) {
                data.optionId = currentQuestion.optionList[selectedOption].id
            }
        }

        if (isOnline()) {
            compositeDisposable.add(storyViewModel.requestSubmitStoryQuestion(
                data, "5.9.3.1", "android"
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }.subscribe({
                Utils.hideLoader()
                // The events are sent only when the chosen index fits the list;
                // updateQuestionSubmittedUI runs either way.
                if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                    val optionId = currentQuestion.optionList[selectedOption].id
                    registerSubmitQuestionEventClevertap(
                        currentQuestion, storyId, "Story", optionId!!, it.result?.isValidAnswer == true
                    )
                    registerSubmitQuestionEventMixPanel(
                        currentQuestion, storyId, "Story", optionId, it.result?.isValidAnswer == true
                    )
                    registerSubmitQuestionEventFirebaseFacebook(
                        currentQuestion, storyId, "Story", optionId, it.result?.isValidAnswer == true
                    )
                    registerSubmitQuestionEventBranch(
                        currentQuestion, storyId, "Story", optionId, it.result?.isValidAnswer == true
                    )
                }
                updateQuestionSubmittedUI(it)
            }, {
                Utils.hideLoader()
                handleError(it)
            })
            )
        } else {
            // Offline: queue the answer to be sent later and show the result locally.
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = data.stringify(),
                    data = mapOf(("mcq_type" to "Story")),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.MCQ_RESPONSE
                )
            )
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * Normal reading-challenge answer sent through HomeViewModel with the reading id; there is no
     * offline branch, so the request is made whatever the connection state.
     */
    private fun submitReadingChallengeQuestion() {
        val data = SubmitMcqAnswer()
        data.childId = Prefs.getPrefsString("selectedChildId")
        data.readingId = activityId
        data.questionId = currentQuestion.questionId
        if (currentQuestion.optionList.isNotEmpty()) {
            if (currentQuestion.optionList.size > selectedOption) {
                data.optionId = currentQuestion.optionList[selectedOption].id
            }
        }

        compositeDisposable.add(homeViewModel.requestSubmitReadingQuestion(
            data, "5.9.3.1", "android"
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
        }.subscribe({
            Utils.hideLoader()
            if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                val optionId = currentQuestion.optionList[selectedOption].id
                registerSubmitQuestionEventClevertap(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId!!,
                    it.result?.isValidAnswer == true
                )
                registerSubmitQuestionEventMixPanel(
                    currentQuestion, activityId, "Activity", optionId, it.result?.isValidAnswer == true
                )
                registerSubmitQuestionEventFirebaseFacebook(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    it.result?.isValidAnswer == true
                )
                registerSubmitQuestionEventBranch(
                    currentQuestion, activityId, "Activity", optionId, it.result?.isValidAnswer == true
                )
            }
            updateQuestionSubmittedUI(it)
        }, {
            Utils.hideLoader()
            handleError(it)
        }))
    }

    var isUserResponseLocked: Boolean = false

    /**
     * Normal activity answer: same steps as the story version with the activity id, HomeViewModel,
     * and mcq_type Activity when queued.
     */
    private fun submitActivityQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.activityId = activityId
        answer.questionId = currentQuestion.questionId
        val optionList = currentQuestion.optionList
        if (optionList.isNotEmpty()) {
            if (currentQuestion.optionList.size > selectedOption) {
                answer.optionId = currentQuestion.optionList[selectedOption].id
            }
        }
        if (isOnline()) {
            compositeDisposable.add(
                homeViewModel.requestSubmitActivityQuestion(answer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showDefaultLoader(requireContext(), getString(R.string.loading)) }
                    .subscribe({ it ->
                        Utils.hideLoader()
                        if (currentQuestion.optionList.isNotEmpty()) {
                            if (currentQuestion.optionList.size > selectedOption) {
                                val selectedOptionId = currentQuestion.optionList[selectedOption].id
                                // A missing isValidAnswer counts as wrong in all four events.
                                registerSubmitQuestionEventClevertap(
                                    currentQuestion, activityId, "Activity", selectedOptionId!!, it.result?.isValidAnswer
                                        ?: false
                                )
                                registerSubmitQuestionEventMixPanel(
                                    currentQuestion, activityId, "Activity", selectedOptionId, it.result?.isValidAnswer
                                        ?: false
                                )
                                registerSubmitQuestionEventFirebaseFacebook(
                                    currentQuestion, activityId, "Activity", selectedOptionId, it.result?.isValidAnswer
                                        ?: false
                                )
                                registerSubmitQuestionEventBranch(
                                    currentQuestion, activityId, "Activity", selectedOptionId, it.result?.isValidAnswer
                                        ?: false
                                )

                            }
                        }
                        updateQuestionSubmittedUI(it)
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    })
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = answer.stringify(),
                    data = mapOf("mcq_type" to "Activity"),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.MCQ_RESPONSE
                )
            )
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * Normal flash answer: sends newsFreadId through NewsFreadViewModel. The option id is set only
     * when selectedOption is a valid index; otherwise selectedOptionId stays empty and the submit
     * events still go out with that empty value. Offline it queues with mcq_type News and grades
     * locally.
     */
    private fun submitFlashQuizQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.newsFreadId = freadId
        answer.questionId = currentQuestion.questionId
        var selectedOptionId = ""
        if (selectedOption >= 0 && currentQuestion.optionList.size > selectedOption) {
            selectedOptionId = currentQuestion.optionList[selectedOption].id
            answer.optionId = selectedOptionId
        }
        if (isOnline()) {
            compositeDisposable.add(
                newsFreadViewModel.submitFlashQuizMcqAnswer(
                    answer,
                    "5.9.3.1",
                    "android"
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showDefaultLoader(requireContext(), getString(R.string.loading)) }
                    .subscribe({
                        Utils.hideLoader()
                        registerSubmitQuestionEventClevertap(
                            currentQuestion,
                            freadId,
                            "Fread news",
                            selectedOptionId,
                            it.result?.isValidAnswer ?: false
                        )
                        registerSubmitQuestionEventMixPanel(
                            currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer
                                ?: false
                        )
                        registerSubmitQuestionEventFirebaseFacebook(
                            currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer
                                ?: false
                        )
                        registerSubmitQuestionEventBranch(
                            currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer
                                ?: false
                        )
                        updateQuestionSubmittedUI(it)
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    })
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = answer.stringify(),
                    data = mapOf("mcq_type" to "News"),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.MCQ_RESPONSE
                )
            )
            showCorrectAnswerUi(selectedOption)
        }
    }
}
