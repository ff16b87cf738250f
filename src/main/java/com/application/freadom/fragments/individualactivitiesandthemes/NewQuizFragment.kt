/*
 * Runs a multiple-choice quiz for one activity, story or flash news item inside a ViewPager and,
 * once the last question is passed, records a daily streak and routes to the next screen. Launch
 * arguments pick the quiz type. That type selects the question source and is copied into the
 * activity-scoped QuizViewModel so the question pages can read it. Questions come from a network
 * call when online or from the offline store otherwise, then feed a QuestionsPagerAdapter that
 * reports back through onAdapterResponded. That callback moves the pager and progress bar, and at
 * the end either posts the streak update or, for a quiz already taken, hands control to a parent
 * fragment, finishes the activity or goes back.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.individualactivitiesandthemes.QuestionsPagerAdapter
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentNewQuizBinding
import com.application.freadom.extensions.animateProgressBar
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.DummyOptionModel
import com.application.freadom.modals.DummyQuestionModel
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Field
import java.util.UUID

/**
 * Acts as its own adapter listener and as the layout's handler, so both the pager's question pages
 * and the close control call back into this class.
 */
class NewQuizFragment : BaseFragment(), NewQuizHandler, AdapterResponseListener {

    /**
     * Decides the quiz type in extractData; defaults to the activity-or-theme case when the
     * argument is missing.
     */
    private var reqFrom = MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL
    /**
     * One of "activity_mcq", "story_mcq" or "flash_mcq"; it is set only when reqFrom matches one
     * of the three handled screens, and every later step reads it, so a launch from any other
     * screen leaves it uninitialized.
     */
    private lateinit var TYPE: String
    /**
     * When true, finishing the quiz skips the streak call entirely.
     */
    private var isQuizAlreadyTaken = false
    private var storyType: String? = null
    /**
     * Non-empty when the quiz runs as a step of a parent fragment's flow; "story" and "news" are
     * the values acted on.
     */
    private var flowType: String? = null
    private var shareExperienceType: String? = null
    /**
     * Carried into child bundles and, for a retaken quiz, makes completion return RESULT_OK to the
     * launching activity instead of navigating back.
     */
    private var isUnitTask : Boolean=false
    private var activityId: String? = null
    private var storyId: String? = null
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null
    private var freadSource: String? = null
    /**
     * Set only in the three reqFrom branches, like TYPE; passed to the question pages and the
     * completed screens.
     */
    private lateinit var sectionId: String
    private lateinit var sourcePageId: String

    private var homeViewModel: HomeViewModel? = null
    private var storyViewModel: StoryViewModel? = null
    private var newsFreadViewModel: NewsFreadViewModel? = null
    private var quizViewModel: QuizViewModel? = null
    private var userViewModel: UserViewModel? = null

    private var binding: FragmentNewQuizBinding? = null
    private var questionListAdapter: QuestionsPagerAdapter? = null

    /**
     * Replaced wholesale each time a question list arrives; its size bounds paging and progress.
     */
    private var questionList = mutableListOf<QuestionDetail>()
    /**
     * Index of the page being shown; -1 until a list arrives, then reset to 0 and advanced by
     * adapter callbacks.
     */
    private var currentQuestion = -1

    /**
     * Created lazily on first use with a factory that needs the Application, so it is only touched
     * once the fragment is attached.
     */
    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a nullable field and read with !! everywhere, so the methods
        // below assume the view exists.
        binding = FragmentNewQuizBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because initComponents copies TYPE and the ids into the
        // view models and uses TYPE to pick the question source.
        extractData()
        initComponents()
        // Inside a parent flow the close control is hidden, leaving quiz completion as the way
        // out.
        if (flowType?.isNotEmpty() == true) {
            binding!!.ivClose.visibility = View.GONE
        }
    }

    private fun extractData() {
        // With no arguments at all nothing here runs, leaving TYPE and the section fields unset.
        arguments?.let {
            reqFrom = it.getInt(
                "requested_from",
                MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL
            )
            isQuizAlreadyTaken =
                it.getBoolean("arg4", false)
            // A missing flow value becomes an empty string, so the isNotEmpty checks later treat
            // the quiz as standalone.
            flowType = it.getString("arg5") ?: ""

            isUnitTask=it.getBoolean("isUnitTask",false)

            // The same "arg1" key holds the activity id, story id or fread id depending on the
            // launch screen; "arg2" and "arg3" likewise change meaning per branch.
            when (reqFrom) {
                MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL -> {
                    TYPE = "activity_mcq"
                    activityId = it.getString("arg1") ?: ""
                    shareExperienceType = it.getString("arg3")
                    sectionId = it.getString("section_id") ?: ""
                    sourcePageId = it.getString("source_page_id") ?: ""
                }
                MainFragments.FRAG_STORY_DETAIL -> {
                    TYPE = "story_mcq"
                    storyId = it.getString("arg1") ?: ""
                    it.getString("arg2")?.let {
                        storyType = it
                    }
                    sectionId = it.getString("section_id") ?: ""
                    sourcePageId = it.getString("source_page_id") ?: ""
                }
                MainFragments.FRAG_FLASH_NEWS_DETAIL -> {
                    TYPE = "flash_mcq"
                    freadId = it.getString("arg1") ?: ""
                    freadName = it.getString("arg2")
                    freadDate = it.getString("arg3")
                    sectionId = it.getString("section_id") ?: ""
                    sourcePageId = it.getString("source_page_id") ?: ""
                    freadSource = it.getString("arg7")
                }
            }
        }
    }

    private fun initComponents() {
        binding!!.handler = this
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        // The news and quiz view models are scoped to the activity, so their state is shared with
        // other fragments of that activity, including the question pages; the other three live
        // only as long as this fragment.
        newsFreadViewModel = ViewModelProvider(requireActivity())[NewsFreadViewModel::class.java]
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        initializeQuizViewModelData()
        observeQuestionList()
    }

    private fun initializeQuizViewModelData() {
        // Only non-null ids are written, so an id left in the shared QuizViewModel by an earlier
        // quiz stays unless overwritten; freadName and freadDate are written even when null.
        quizViewModel?.reqFrom = reqFrom
        quizViewModel?.quizType = TYPE
        activityId?.let { quizViewModel?.activityId = it }
        storyId?.let { quizViewModel?.storyId = it }
        storyType?.let { quizViewModel?.storyType = it }
        freadId?.let { quizViewModel?.freadId = it }
        quizViewModel?.freadName = freadName
        quizViewModel?.freadDate = freadDate
        quizViewModel?.setShareExperienceType(shareExperienceType ?: "")
    }

    override fun onResume() {
        super.onResume()
    }

    private fun observeQuestionList() {
        // An activity quiz whose share-experience type is "exp_reading" loads reading questions
        // instead of the regular activity questions.
        when (TYPE) {
            "flash_mcq" -> {
                observeFlashQuizQuestionList()
            }
            "activity_mcq" -> {
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                    observeReadingQuestionsList()
                } else {
                    observeActivityQuestionsList()
                }
            }
            "story_mcq" -> {
                observeStoryQuestionList()
            }
        }
    }

    private fun showQuestionList(questions: List<QuestionDetail>) {
        // Copied into a mutable list so later indexing does not depend on the caller's list.
        questionList = questions.toMutableList()
        setQuestionsAdapter(questionList)
    }

    private fun setQuestionsAdapter(questions: List<QuestionDetail>) {
        // The adapter is built only once; a later list updates questionList and resets the index
        // but keeps the pages already built from the first list.
        currentQuestion = 0
        if (questionListAdapter == null) {
            with(binding!!) {
                // The bundle forwards section, source page, content name and unit-task values to
                // every question page built by the adapter.
                val bundle = Bundle()
                bundle.putString("section_id", sectionId)
                bundle.putString("source_page_id", sourcePageId)
                bundle.putString("Content name",
                    arguments?.getString("Content name")?:"")
                bundle.putBoolean("isUnitTask",isUnitTask)
                questionListAdapter =
                    QuestionsPagerAdapter(questions, childFragmentManager, this@NewQuizFragment, bundle)
                vpQuestions.adapter = questionListAdapter
                // The bar works in percent, matching what getCurrentProgress returns.
                pbQuiz.max = 100
                setCustomScrollSpeed()
                if (currentQuestion != -1) {
                    vpQuestions.currentItem = currentQuestion
                }
            }
        }
    }

    /**
     * Converts a question count to a truncated percentage of the list; for example 2 of 3
     * questions gives 0.666 × 100, which becomes 66.
     */
    private fun getCurrentProgress(progressQuestion: Int): Int {
        return (progressQuestion.toFloat() / questionList.size * 100).toInt()
    }

    /**
     * Does nothing once the fragment is detached, since requireContext would throw.
     */
    private fun requestChildStreakStatus() {
        if (isAdded) {
            Utils.showLoader(
                requireContext(),
                getString(R.string.loading)
            )
            // A provider owned by this fragment returns the same UserViewModel instance as the
            // field.
            val viewModel = ViewModelProvider(this)[UserViewModel::class.java]
            compositeDisposable.add(
                viewModel.getStreakStatus("False")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ streakStatusDetail ->
                        Utils.hideLoader()
                        updateChildStreakUI(streakStatusDetail)
                    }) { throwable ->
                        Utils.hideLoader()
                        Utils.showToast(requireContext(), throwable.message)
                    }
            )
        }
    }

    /**
     * Adds the story id, the quiz type and, when the MCQ response carries one, the recommended
     * story id before opening the story-completed screen.
     */
    private fun moveToStoryCompletedScreen(data: Bundle) {
        storyId?.let { data.putString("arg1", it) }
        data.putString("arg2", TYPE)
        quizViewModel?.getMCQResponse()?.recommendedStory?.let {
            data.putString("arg3", it.storyId)
        }
        data.putString("section_id", sectionId)
        data.putString("source_page_id", sourcePageId)
        openFragment(MainFragments.FRAG_STORY_COMPLETED, data)
    }

    /**
     * Adds the activity id, quiz type and share-experience type on top of the MCQ response already
     * stored under "arg4".
     */
    private fun moveToActivityCompletedScreen(data : Bundle) {
        activityId?.let { data.putString("arg1", it) }
        data.putString("arg2", TYPE)
        data.putString("arg3", shareExperienceType)
        openFragment(MainFragments.FRAG_DO_ACTIVITY_COMPLETED, data)
    }

    private fun moveToStreakFragment(isStreakUpdated: Boolean, type: String) {
        val data = Bundle()
        // If the quiz view model is missing, the streak screen is told every answer was correct.
        data.putBoolean("arg2", quizViewModel?.getAllAnswerCorrect() ?: true)
        data.putString("arg8", type)
        data.putBoolean("arg9", isStreakUpdated)
        if(isUnitTask) {
            data.putBoolean("isUnitTask", isUnitTask)
        }
        openFragment(MainFragments.FRAG_STREAKS, data)
    }

    /**
     * Online, posts the streak action and uses the response to choose the next screen; offline,
     * queues the request and goes back at once.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String, actionType: String) {
        val request = AddStreaksRequest(actionId, actionType)
        if (isOnline()) {
            compositeDisposable.add(
                userViewModel!!.updateDailyStreaks(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ streaksResponse ->
                        val user = requireContext().getUser()
                        // The returned streak is written into the stored user before any
                        // navigation, so the saved count is updated even when a later check stops
                        // here.
                        user?.streak = streaksResponse.result.streak
                        userViewModel!!.updateUser(user)
                        // Users without premium access stop after the streak is saved, with no
                        // navigation.
                        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
                            return@subscribe
                        }
                        // A quiz embedded in a flow hands the result to its parent and returns.
                        // The casts assume the parent is FluencyCheckerFragment for "story" and
                        // CmFluencyUploadTestFragment for "news".
                        if (flowType?.isNotEmpty() == true) {
                            when (flowType) {
                                "story" -> {
                                    if (parentFragment != null) {
                                        (parentFragment as FluencyCheckerFragment).stepOneCompleted()
                                    }
                                }
                                "news" -> {
                                    if (parentFragment != null) {
                                        (parentFragment as CmFluencyUploadTestFragment).showStreaksUI(data)
                                    }
                                }
                            }
                            return@subscribe
                        }
                        // When the streak was not newly updated, every quiz type goes to the
                        // streak screen; when it was, only flash quizzes do, while activity and
                        // story quizzes go to their completed screens with the supplied bundle.
                        if (!streaksResponse.result.isUpdated) {
                            moveToStreakFragment(streaksResponse.result.isUpdated, actionType)
                        } else {
                            when (TYPE) {
                                "flash_mcq" -> {
                                    moveToStreakFragment(streaksResponse.result.isUpdated, actionType)
                                }
                                "activity_mcq" -> {
                                    moveToActivityCompletedScreen(data)
                                }
                                "story_mcq" -> {
                                    moveToStoryCompletedScreen(data)
                                }
                            }
                        }
                    }, { throwable ->
                        handleError(throwable)
                    })
            )
        } else {
            // Queue the streak update so it can be sent once the device is back online
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    UUID.randomUUID().toString(),
                    getCurrentChildId(),
                    request.stringify(),
                    emptyMap(),
                    System.currentTimeMillis(),
                    ApiRequestType.UPDATE_STREAK
                )
            )
            // Offline completion skips both the parent-flow handoff and the completed screens.
            navigateBack()
        }
    }

    /**
     * A null status opens nothing; otherwise the streak screen gets the status type and time plus
     * the fread details, marked as coming from the MCQ screen.
     */
    private fun updateChildStreakUI(streakStatusDetail: StreakStatusDetail?) {
        val bundle = Bundle()

        if (streakStatusDetail != null) {
            bundle.putString("arg1", streakStatusDetail.type)
            bundle.putBoolean("arg2", quizViewModel?.getAllAnswerCorrect() ?: true)
            bundle.putBoolean("arg3", true)
            bundle.putString("arg4", streakStatusDetail.updatedTime)
            bundle.putString("arg5", freadDate)
            freadId?.let { bundle.putString("arg6", it) }
            bundle.putString("arg7", freadSource)
            bundle.putInt("requested_from", MainFragments.FRAG_DO_MCQ)
            openFragment(MainFragments.FRAG_STREAKS, bundle)
        }
    }

    private fun observeFlashQuizQuestionList() {
        // Without an attached fragment or a fread id, nothing loads and the pager stays empty.
        if (isAdded && freadId != null) {
            val isOnline = isOnline()
            if (isOnline) {
                Utils.showLoader(
                    requireContext(),
                    getString(R.string.loading)
                )
                // A failed request still calls showQuestionList with an empty list, which builds
                // an adapter with no pages.
                compositeDisposable.add(newsFreadViewModel!!.getFlashQuizQuestionList(freadId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ questions ->
                        Utils.hideLoader()
                        showQuestionList(questions)
                    },
                        { throwable ->
                            Utils.hideLoader()
                            showQuestionList(emptyList())

                        })
                )
            } else {
                // The offline lookup is read directly here; when no stored quiz exists for this
                // fread and child, nothing is shown.
                val dbData = offlineContentViewModel.getOfflineNewsMcq(
                    freadId!!,
                    getCurrentChildId()
                )
                dbData?.let {
                    val questions = it.result
                    showQuestionList(questions)
                }
            }
        }
    }

    private fun observeStoryQuestionList() {
        if (isAdded && storyId != null) {
            // Checks connectivity through NetworkUtils instead of isOnline, but follows the same
            // online/offline split as the other loaders.
            val isOnline = NetworkUtils.isInternetConnected(requireContext())
            if (isOnline) {
                Utils.showLoader(
                    requireContext(),
                    getString(R.string.loading)
                )
                compositeDisposable.add(storyViewModel!!.getStoryQuestionList(storyId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ questions ->
                        Utils.hideLoader()
                        showQuestionList(questions)
                    },
                        { throwable ->
                            Utils.hideLoader()
                            showQuestionList(emptyList())

                        })
                )
            } else {
                // Stored story questions are looked up by story id and the current child.
                val dbData = offlineContentViewModel.getOfflineStoryMcq(
                    storyId!!,
                    getCurrentChildId()
                )
                dbData?.let {
                    val questions = it.result
                    showQuestionList(questions)
                }
            }
        }
    }

    /**
     * Same pattern as the story and flash loaders, using the home view model online and the stored
     * activity quiz offline.
     */
    private fun observeActivityQuestionsList() {
        if (isAdded && activityId != null) {
            val isOnline = isOnline()
            if (isOnline) {
                Utils.showLoader(
                    requireContext(),
                    getString(R.string.loading)
                )
                compositeDisposable.add(homeViewModel!!.getActivityQuestionList(activityId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ questions ->
                        Utils.hideLoader()
                        showQuestionList(questions)
                    },
                        { throwable ->
                            Utils.hideLoader()
                            showQuestionList(emptyList())

                        })
                )
            } else {
                val dbData = offlineContentViewModel.getOfflineActivityMcq(
                    activityId!!,
                    getCurrentChildId()
                )
                dbData?.let {
                    val questions = it.result
                    showQuestionList(questions)
                }
            }
        }
    }

    /**
     * Has no offline branch, so reading questions are always requested from the network.
     */
    private fun observeReadingQuestionsList() {
        if (isAdded && activityId != null) {
            Utils.showLoader(
                requireContext(),
                getString(R.string.loading)
            )
            compositeDisposable.add(homeViewModel!!.getReadingQuestionList(activityId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ questions ->
                    Utils.hideLoader()
                    showQuestionList(questions)
                },
                    { throwable ->
                        Utils.hideLoader()
                        showQuestionList(emptyList())
                    })
            )
        }
    }

    /**
     * The adapter reports string action codes; any other value type fails the cast.
     */
    override fun onAdapterResponded(value: Any?) {
        val actionType = value as String
        when (actionType) {
            "next_question_update" -> {
                // Advancing past the last index marks the end of the quiz. For example, with 3
                // questions the callback on index 2 moves to 3, which is not below 3, so
                // completion runs.
                currentQuestion += 1
                if (currentQuestion < questionList.size) {
                    binding!!.vpQuestions.setCurrentItem(currentQuestion, true)
                } else {
                    val data = Bundle()
                    // The MCQ response is stored as JSON under "arg4" for the completed screens.
                    quizViewModel?.getMCQResponse()?.let {
                        data.putString("arg4", JsonUtils.jsonify(it))
                    }
                    if(isUnitTask) {
                        data.putBoolean("isUnitTask", isUnitTask)
                    }
                    if (!isQuizAlreadyTaken) {
                        when (TYPE) {
                            "flash_mcq" -> {
                                // Flash quizzes pass a fresh empty bundle, so the MCQ JSON and
                                // unit-task flag built above are not forwarded on that path.
                                updateDailyStreaks(Bundle(), freadId!!, "news")
                            }
                            "activity_mcq" -> {
                                updateDailyStreaks(data, activityId!!, "activity")
                            }
                            "story_mcq" -> {
                                updateDailyStreaks(data, storyId!!, "story")
                            }
                        }
                    } else {
                        // A retaken quiz records no streak; it only returns control to the parent
                        // flow, the launching activity or the back stack.
                        if (flowType?.isNotEmpty() == true) {
                            when (flowType) {
                                "story" -> {
                                    (parentFragment as FluencyCheckerFragment).stepOneCompleted()
                                }
                                "news" -> {
                                    // In the news flow, the parent is told to show streaks only
                                    // for premium users; the story flow continues without that
                                    // check.
                                    if((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
                                        (parentFragment as CmFluencyUploadTestFragment).showStreaksUI(
                                            data
                                        )
                                    }
                                }
                            }
                        } else {
                            if(isUnitTask){
                                // Unit tasks report success to the launching activity with the
                                // isUnitTask extra before the activity is finished.
                                requireActivity().setResult(Activity.RESULT_OK,Intent().putExtra("isUnitTask",true))
                                finishActivity()
                            }else {
                                navigateBack()
                            }
                        }
                    }
                }
            }
            "subjective_question_answered" -> {
                // Subjective answers move ahead one page here, and the progress bar is given the
                // new index value itself.
                currentQuestion += 1
                binding!!.pbQuiz.animateProgressBar(currentQuestion)
                binding!!.vpQuestions.setCurrentItem(currentQuestion, true)
            }
            "question_progress_update" -> {
                // Shows progress as if the current question were done; for example, on index 1 of
                // 4 the bar animates to 2 / 4 × 100 = 50.
                binding!!.pbQuiz.animateProgressBar(getCurrentProgress(currentQuestion + 1))
            }
        }
    }

    /**
     * Closing the quiz just pops back, with no streak update.
     */
    override fun onCancel() {
        navigateBack()
    }

    /**
     * Builds six sample questions that all share one list of four options, so the same option
     * objects appear in every question.
     */
    private fun getDummyQuestions(): MutableList<DummyQuestionModel> {
        val questionsList = mutableListOf<DummyQuestionModel>()
        val optionsList = mutableListOf<DummyOptionModel>()
        optionsList.add(DummyOptionModel("1", false, "Option 1", null))
        optionsList.add(DummyOptionModel("2", false, "Option 2", null))
        optionsList.add(DummyOptionModel("3", false, "Option 3", null))
        optionsList.add(DummyOptionModel("4", false, "Option 4", null))
        questionsList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                null,
                "2",
                optionsList,
                "quiz_question_type_text",
                "quiz_option_type_rearrange",
                "4321"
            )
        )
        questionsList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an ",
                null,
                "1",
                optionsList,
                "quiz_question_type_text",
                "quiz_option_type_rearrange",
                "4321"
            )
        )
        questionsList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                null,
                "2",
                optionsList,
                "quiz_question_type_text",
                "quiz_option_type_audio",
                null
            )
        )
        questionsList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                null,
                "2",
                optionsList,
                "quiz_question_type_image",
                "quiz_option_type_text",
                null
            )
        )
        questionsList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                null,
                "2",
                optionsList,
                "quiz_question_type_audio",
                "quiz_option_type_subjective",
                null
            )
        )
        questionsList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                null,
                "2",
                optionsList,
                "quiz_question_type_audio",
                "quiz_option_type_image",
                null
            )
        )
        return questionsList
    }

    // Swaps ViewPager's private scroller for a CustomSpeedScroller via reflection
    private fun setCustomScrollSpeed() {
        try {
            // "mScroller" is a private field of ViewPager; if it cannot be found or set, the
            // exception is printed and the pager keeps its default scroller.
            val scroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true

            val specificSpeedScroller =
                CustomSpeedScroller(binding!!.vpQuestions.context, LinearInterpolator())

            // Runs while the adapter is first created, so the custom speed applies from the first
            // page change.
            scroller.set(binding!!.vpQuestions, specificSpeedScroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Callers put the launch keys read in extractData into args, such as "requested_from",
         * "arg1" to "arg7", "isUnitTask", "section_id" and "source_page_id".
         */
        fun newInstance(args: Bundle): NewQuizFragment {
            val fragment = NewQuizFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
