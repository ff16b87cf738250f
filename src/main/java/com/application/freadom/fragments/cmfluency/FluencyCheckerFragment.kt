/*
 * Drives a three-step fluency module screen. It loads the story, quiz and news-feed entries for
 * the user's grade, unlocks steps as the server reports progress, and swaps child fragments into a
 * container while a step runs. requestCmfModule fills the three lists and checkStepsCompleted
 * unlocks steps; finishing a step posts completion through updateFeatureComplete and
 * updateStepsProgressOnServer, and the first of these re-shows the main view and unlocks the next
 * step on success. onResume fetches past test reports into cmFluencyReportList, which both the
 * horizontal report list and the eligibility check in onClickStep1 and onClickStep3 read. Those
 * clicks queue their work on deferredExecutor, whose shouldWait flag is raised for the length of
 * that fetch.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.databinding.FragmentFluencyCheckerBinding
import com.application.freadom.dialog.CmFluencyStoryCompleteDialog
import com.application.freadom.dialog.CmFluencyStoryCompleteHandler
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeTextBold
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.gameQuiz.QuizGameFragment
import com.application.freadom.fragments.gameQuiz.QuizGameSecondThemeFragment
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateData
import com.application.freadom.modals.response.cmfluency.CmfModuleListData
import com.application.freadom.modals.response.cmfluency.CmfModuleListDetails
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.CMF_MODULE_STEPS
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.DeferredFlagExecutor
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the handler for the step layout through binding.handler and for the completion dialog,
 * so clicks from both arrive in the overridden callbacks below.
 */
class FluencyCheckerFragment : BaseFragment(), CmfCheckerHandler, CmFluencyStoryCompleteHandler {

    private lateinit var binding: FragmentFluencyCheckerBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    /**
     * Filled by requestCmfModule from the module response. Each step uses only the first entry of
     * its list.
     */
    private var storyList: ArrayList<CmfModuleListDetails>? = null
    private var newsFeedList: ArrayList<CmfModuleListDetails>? = null
    private var quizList: ArrayList<CmfModuleListDetails>? = null
    /**
     * Quiz details from the last successful fetch in fetchingQuizDetailsThroughAPI, serialized
     * into the child quiz fragment's arguments.
     */
    private var quizGameListData: QuizGameListData? = null
    private lateinit var cmFluencyTestReportsAdapter: CmFluencyTestReportsAdapter
    /**
     * Starts empty, so an eligibility check made before the first report fetch finishes sees no
     * attempts. Each successful fetch replaces it with the filtered reports.
     */
    private var cmFluencyReportList: List<TestReport> = listOf()
    /**
     * Holds the work queued by onClickStep1 and onClickStep3. requestTestReports raises shouldWait
     * before its fetch and lowers it on both success and failure.
     */
    private val deferredExecutor = DeferredFlagExecutor()
    /**
     * True while the child container replaces the scroll view. onRequestPermissionsResult forwards
     * results to a child only while this is set.
     */
    var isMainViewHide = false

    /**
     * Created lazily on first access, with the factory taking the repository held by the
     * application object. The cast requires the host's application to be FreadomApplication.
     */
    private val quizGameViewModel: QuizGameViewModel by viewModels {
        QuizGameViewModelFactory((requireActivity().application as FreadomApplication).quizGameRepository)
    }

    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory((requireActivity().application as FreadomApplication).feedDataRepository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFluencyCheckerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the binding exists, since initComponents writes to its views.
        initComponents()
    }

    override fun onClickStep1() {
        registerCleverTapStepOneClickEvent()
        // Users with this school code skip both the loader and the eligibility check and go
        // straight to the story.
        if (requireContext().getUser()?.schoolCode == "qelzlj") {
            openCmFluencyFlow()
        } else {
            // The loader shown here is hidden inside the queued block, or by requestTestReports if
            // the report fetch fails.
            Utils.showLoader(requireContext(), getString(R.string.loading))
            deferredExecutor.execute {
                Utils.hideLoader()
                // Despite its name, the call returns one of three statuses. The report list it
                // reads is the one filled by requestTestReports.
                when (isEftAttemptExhausted(cmFluencyReportList)) {
                    FluencyTestEligibilityStatus.ELIGIBLE -> {
                        openCmFluencyFlow()
                    }
                    FluencyTestEligibilityStatus.SCHOOL_NOT_PARTICIPATING -> {
                        // The restriction dialog gets an empty bundle and listeners that do
                        // nothing, so closing it just returns to this screen.
                        SpeakingOlympiadRestrictionDialog.newInstance(Bundle()).run {
                            show(this@FluencyCheckerFragment.childFragmentManager, FluencyCheckerFragment.TAG)
                            setListener(object : SpeakingOlympiadRestrictionHandler {
                                override fun onPlaySpeechGameCallBack() {}
                                override fun onDismissButtonCallBack() {}
                                override fun onCloseButtonCallBack() {}
                            })
                        }
                    }
                    FluencyTestEligibilityStatus.ATTEMPT_EXHAUSTED -> {
                        // Passing this fragment as the handler routes the dialog's back-to-feed
                        // and close buttons to onBackToFeedCallBack and onCloseButtonCallBack.
                        CmFluencyStoryCompleteDialog.newInstance(null, this).apply {
                            show(this@FluencyCheckerFragment.childFragmentManager, FluencyCheckerFragment.TAG)
                        }
                    }
                }
            }
        }
    }

    override fun onClickStep2() {
        // Step two has no eligibility check. It only depends on quizList having been loaded.
        fetchingQuizDetailsThroughAPI()
    }

    override fun onClickStep3() {
        // Same school-code bypass as step one. The step-three analytics events are sent only on
        // this branch.
        if (requireContext().getUser()?.schoolCode == "qelzlj") {
            registerCleverTapStepThreeClickEvent()
            mixPanelStepThreeClickEvent()
            // The first news feed entry is used. An empty list opens nothing.
            newsFeedList?.takeIf { it.isNotEmpty() }?.run {
                val bundle = Bundle()
                bundle.putString("arg1", JsonUtils.jsonify(this[0]))
                openFragment(MainFragments.FRAG_CM_FLUENCY, bundle)
            }
        } else {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            // Same three-way eligibility handling as onClickStep1, except that the eligible case
            // opens the first news feed entry instead of the story.
            deferredExecutor.execute {
                Utils.hideLoader()
                when (isEftAttemptExhausted(cmFluencyReportList)) {
                    FluencyTestEligibilityStatus.ELIGIBLE -> {
                        newsFeedList?.takeIf { it.isNotEmpty() }?.run {
                            val bundle = Bundle()
                            bundle.putString("arg1", JsonUtils.jsonify(this[0]))
                            openFragment(MainFragments.FRAG_CM_FLUENCY, bundle)
                        }
                    }
                    FluencyTestEligibilityStatus.SCHOOL_NOT_PARTICIPATING -> {
                        SpeakingOlympiadRestrictionDialog.newInstance(Bundle()).run {
                            show(this@FluencyCheckerFragment.childFragmentManager, FluencyCheckerFragment.TAG)
                            setListener(object : SpeakingOlympiadRestrictionHandler {
                                override fun onPlaySpeechGameCallBack() {}
                                override fun onDismissButtonCallBack() {}
                                override fun onCloseButtonCallBack() {}
                            })
                        }
                    }
                    FluencyTestEligibilityStatus.ATTEMPT_EXHAUSTED -> {
                        CmFluencyStoryCompleteDialog.newInstance(null, this).apply {
                            show(this@FluencyCheckerFragment.childFragmentManager, FluencyCheckerFragment.TAG)
                        }
                    }
                }
            }
        }
    }

    override fun onSeeAllButtonCallBack() {
        moveToCmFluencyTestReportSection()
    }

    private fun moveToCmFluencyTestReportSection() {
        val bundle = Bundle()
        bundle.putBoolean("arg1", false)
        openFragment(MainFragments.FRAG_CM_FLUENCY_TEST_REPORT, bundle)
    }

    override fun onViewReportButtonCallBack() {
        // Stops here when the activity's premium check fails; the check receives the activity
        // itself as its argument.
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        moveToCmFluencyTestReportSection()
    }

    //BACK To Feed Button CallBack
    override fun onBackToFeedCallBack() {
        finishActivity()
    }

    override fun onCloseButtonCallBack() {}

    private fun initComponents() {
        (requireActivity() as CmFluencyActivity).apply {
            setHeaderName(getString(R.string.english_fluency_test))
            // Called here with no argument; the step methods later pass 30, 60 and 100.
            updateProgress()
        }
        // Set before any step can be tapped, so the layout's click bindings reach the onClickStep
        // callbacks.
        binding.handler = this
        cmFluencyViewModel = ViewModelProvider(this)[CmFluencyViewModel::class.java]
        // Steps two and three start dimmed and disabled. checkStepsCompleted and
        // updateFeatureComplete enable them as the server reports progress.
        disableFields(binding.llQuizAbility)
        disableFields(binding.llSpeakingOlympiad)
        // The adapter must exist before onResume runs requestTestReports, which feeds it. onResume
        // always follows onViewCreated, so the lateinit is set in time.
        setTestReportsAdapter()
        requestCmfModule()
    }

    private fun setTestReportsAdapter() {
        // Reports scroll horizontally. The adapter's click callback receives the tapped position.
        binding.rvReports.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        cmFluencyTestReportsAdapter = CmFluencyTestReportsAdapter(
            ::onPDFViewerClicked, true
        )
        binding.rvReports.adapter = cmFluencyTestReportsAdapter
    }

    fun onPDFViewerClicked(position: Int) {
        registerCleverTapCmFluencyTestViewReportsEvent()
        val bundle = Bundle()
        // position indexes cmFluencyReportList, the same list handed to the adapter, so a tap maps
        // to the report that was shown.
        bundle.putString("arg1", JsonUtils.jsonify(cmFluencyReportList[position]))
        openFragment(MainFragments.FRAG_CM_FLUENCY_REPORT, bundle)
    }

    override fun onPause() {
        super.onPause()
    }

    //Request the module data for the user's grade
    private fun requestCmfModule() {
        // Results arrive on the main thread, where the three lists are stored before
        // checkStepsCompleted touches views. Errors are only printed, which leaves every list
        // null.
        compositeDisposable.add(
            cmFluencyViewModel.requestCmfModule(requireContext().getUser()?.grade?.gradeId ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cmfModuleDataList ->
                        storyList = cmfModuleDataList.story
                        newsFeedList = cmfModuleDataList.news_feed
                        quizList = cmfModuleDataList.quiz
                        checkStepsCompleted(cmfModuleDataList)
                    }, { it.printStackTrace() })
        )
    }

    /**
     * Check completed api's request and updating the UI accordingly
     */
    private fun checkStepsCompleted(listData: CmfModuleListData) {
        // Only STEP_ONE and STEP_TWO change the view; any other value leaves the initial state,
        // with just step one enabled. Reaching step two also marks step one done, since the screen
        // starts with neither marked.
        when (listData.last_completed_step) {
            CMF_MODULE_STEPS.STEP_ONE -> {
                makeStepOneComplete()
                enableStepTwo()
            }
            CMF_MODULE_STEPS.STEP_TWO -> {
                makeStepOneComplete()
                makeStepTwoComplete()
                enableStepThree()
            }
        }
    }

    //Fetching the Details of Quiz through API
    private fun fetchingQuizDetailsThroughAPI() {
        // When the list is empty or its first entry has no content id, no request is made and a
        // toast appears instead.
        if (quizList!!.getOrNull(0)?.content_id != null) {
            compositeDisposable.add(
                quizGameViewModel.requestQuizDetailsData(quizList?.get(0)?.content_id!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { requestQuizDetails ->
                            hideFluencyCheckerUI()
                            // The step screen has already been hidden at this point. A failed
                            // request never hides it, and the error is only printed.
                            quizGameListData = requestQuizDetails
                            registerCleverTapStepTwoClickEvent()
                            mixPanelStepTwoClickEvent()
                            val bundle = Bundle()
                            bundle.putString("arg1", JsonUtils.jsonify(quizGameListData))
                            // arg2 is set to true for whichever quiz fragment is chosen below.
                            bundle.putBoolean("arg2", true)
                            // A quiz_type of 0 selects QuizGameFragment. Any other value,
                            // including a null quizGameListData (null == 0 is false), selects
                            // QuizGameSecondThemeFragment.
                            val quizFragment =
                                if (quizGameListData?.quiz_type == 0) QuizGameFragment.newInstance(
                                    bundle
                                ) else QuizGameSecondThemeFragment.newInstance(bundle)
                            // Replacing rather than adding keeps at most one child in flContainer.
                            childFragmentManager.beginTransaction().replace(
                                binding.flContainer.id,
                                quizFragment
                            ).commit()
                        }, { it.printStackTrace() })
            )
        } else {
            Utils.showToast(requireContext(), getString(R.string.no_data_available))
        }
    }

    //Updating the Progress after Completing Step through api
    fun stepOneCompleted() {
        // Sends two independent requests for the first story: one marks the module item complete
        // and one records the step, and only the first updates the UI. Nothing is sent while
        // storyList is still null.
        storyList?.run {
            updateFeatureComplete(this[0].id, CMF_MODULE_STEPS.STEP_ONE)
            updateStepsProgressOnServer(CMF_MODULE_STEPS.STEP_ONE)
        }
    }

    //Updating the Progress after Completing Step through api
    fun stepTwoCompleted() {
        // Unlike step one, this checks for an empty quiz list before indexing.
        quizList?.run {
            if (isNotEmpty()) {
                updateFeatureComplete(this[0].id, CMF_MODULE_STEPS.STEP_TWO)
                updateStepsProgressOnServer(CMF_MODULE_STEPS.STEP_TWO)
            }
        }
    }

    fun backFromStepOne() {
        // Restores the step screen without recording any progress.
        showFluencyCheckerUI()
    }

    //Update the Details of Modules User Completed
    private fun updateFeatureComplete(cmfModuleId: String, step: Int) {
        // On success the main view returns and the next step unlocks: step one unlocks step two,
        // step two unlocks step three, and step three only shows its check mark. Errors go to
        // handleError and leave the child container showing.
        compositeDisposable.add(
            cmFluencyViewModel.updateFeatureCompleteCmFluency(
                CmFluencyFeatureUpdateRequest(cmfModuleId)
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _: CmFluencyFeatureUpdateData ->
                        showFluencyCheckerUI()
                        when (step) {
                            CMF_MODULE_STEPS.STEP_ONE -> {
                                makeStepOneComplete()
                                enableStepTwo()
                            }
                            CMF_MODULE_STEPS.STEP_TWO -> {
                                makeStepTwoComplete()
                                enableStepThree()
                            }
                            CMF_MODULE_STEPS.STEP_THREE -> {
                                binding.ivThirdStep.visibility = View.VISIBLE
                            }
                        }
                    }, { handleError(it) }
                )
        )
    }

    private fun makeStepOneComplete() {
        // A finished step keeps its check mark visible and is dimmed and disabled.
        binding.ivFirstStep.visibility = View.VISIBLE
        disableFields(binding.llStepOne)
    }

    private fun enableStepTwo() {
        // The 60 passed to the progress bar and the bold span on the tooltip belong to the step
        // two message; the span offsets are character positions within that string.
        enableFields(binding.llQuizAbility)
        (requireActivity() as CmFluencyActivity).updateProgress(60)
        binding.tvTooltip.text = getString(R.string.step_msg2)
        binding.tvTooltip.makeTextBold(23, 31)
    }

    private fun makeStepTwoComplete() {
        binding.ivSecondStep.visibility = View.VISIBLE
        disableFields(binding.llQuizAbility)
    }

    private fun enableStepThree() {
        // Same pattern as enableStepTwo, with progress 100 and offsets into the step three
        // message.
        enableFields(binding.llSpeakingOlympiad)
        (requireActivity() as CmFluencyActivity).updateProgress(100)
        binding.tvTooltip.text = getString(R.string.step_msg3)
        binding.tvTooltip.makeTextBold(9, 17)
    }

    //Show Fluency Checker Screen UI
    fun showFluencyCheckerUI() {
        // Switches from the child container back to the step list. The child fragment stays in the
        // container, only hidden.
        isMainViewHide = false
        binding.scrollView.visibility = View.VISIBLE
        binding.flContainer.visibility = View.GONE
    }

    //Hide Fluency Checker Screen UI
    private fun hideFluencyCheckerUI() {
        isMainViewHide = true
        binding.scrollView.visibility = View.GONE
        binding.flContainer.visibility = View.VISIBLE
    }

    //Disabling a step's view
    private fun disableFields(disableView: LinearLayout) {
        disableView.apply {
            isEnabled = false
            // The 0.6 alpha marks a locked or finished step; enableFields restores full opacity.
            alpha = .6f
        }
    }

    //Enabling a step's view
    private fun enableFields(enableView: LinearLayout) {
        enableView.apply {
            isEnabled = true
            alpha = 1f
        }
    }

    //Update the Step Progress on server
    private fun updateStepsProgressOnServer(step: Int) {
        // The result is only logged. updateFeatureComplete already updated the UI, so a failure
        // here only reaches handleError.
        compositeDisposable.add(
            cmFluencyViewModel.updateCMFProgress(CMFProgressRequest(step))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        AppLog.e(TAG, "Updated Step ${it.cmf_module_step}")
                    }, { handleError(it) }
                )
        )
    }

    /**
     * Returns ATTEMPT_EXHAUSTED when no user or school details are stored,
     * SCHOOL_NOT_PARTICIPATING when the school has no test window or today lies outside it,
     * ATTEMPT_EXHAUSTED when any report falls inside the window, and ELIGIBLE otherwise.
     */
    private fun isEftAttemptExhausted(reports: List<TestReport>): FluencyTestEligibilityStatus {
        val user = requireContext().getUser() ?: return FluencyTestEligibilityStatus.ATTEMPT_EXHAUSTED
        val schoolDetails = user.schoolDetails ?: return FluencyTestEligibilityStatus.ATTEMPT_EXHAUSTED
        if (schoolDetails.orfStartDate != null && schoolDetails.orfEndDate != null) {
            // Dates are parsed as whole days, so each one parses to local midnight.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // parse reads from the start of the text, so a submitted value with a time after the
            // date still yields that day's midnight. Text that does not begin with a date of this
            // pattern makes parse throw.
            val reportDates = reports.mapNotNull { report ->
                dateFormatter.parse(report.submitted)
            }
            val startDate = dateFormatter.parse(schoolDetails.orfStartDate)!!
            val endDate = dateFormatter.parse(schoolDetails.orfEndDate)!!
            val now = Date()
            // endDate is midnight at the start of the end day, so the window is closed at the
            // following midnight.
            val endOfWindow = Calendar.getInstance().apply {
                time = endDate
                add(Calendar.DAY_OF_MONTH, 1)
            }.time
            // Example: if the end date parses to midnight starting day D, endOfWindow is midnight
            // starting D+1. At 23:59 on D the window is still open; at 00:00 on D+1 it is closed.
            // The start bound is inclusive, because a now equal to startDate is not before it.
            if (now.before(startDate) || !now.before(endOfWindow)) {
                return FluencyTestEligibilityStatus.SCHOOL_NOT_PARTICIPATING
            }
            // Both bounds are inclusive. A report dated on the start or end day parses to exactly
            // that midnight, so it is counted as an attempt.
            for (reportDate in reportDates) {
                // The first matching report returns at once. Reports dated before or after the
                // window never block a new attempt.
                if (!reportDate.before(startDate) && !reportDate.after(endDate)) {
                    return FluencyTestEligibilityStatus.ATTEMPT_EXHAUSTED
                }
            }
            return FluencyTestEligibilityStatus.ELIGIBLE
        } else {
            return FluencyTestEligibilityStatus.SCHOOL_NOT_PARTICIPATING
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the report strip and the eligibility data current after
        // the user returns from a test.
        requestTestReports()
    }

    private fun requestTestReports() {
        // Without a stored user nothing is fetched and shouldWait is never raised.
        requireContext().getUser()?.let { user ->
            deferredExecutor.shouldWait = true
            compositeDisposable.add(
                feedViewModel.getChildFluencyTestReportsSingle(user.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ reports ->
                        cmFluencyReportList = reports.filter { it.source.lowercase() == "ELG_app".lowercase() || it.source.lowercase() == "ELG_Web".lowercase() }
                        // Lowered after cmFluencyReportList is assigned, so the list is already
                        // current when the flag drops.
                        deferredExecutor.shouldWait = false
                        // Sets the layout's isTestReport variable on every successful fetch, even
                        // when the filtered list is empty.
                        binding.isTestReport = true
                        cmFluencyTestReportsAdapter.getCmFluencyTestReportList(
                            cmFluencyReportList
                        )
                    }, { error ->
                        deferredExecutor.clear()
                        deferredExecutor.shouldWait = false
                        Utils.hideLoader()
                        error.printStackTrace()
                    })
            )
        }
    }

    /**
     * @return true if no report is submitted or if last submission was more than 15 days ago
     */
    private fun doesHaveEftAttempt(dates: List<Date>): Boolean {
        // A report counts as recent until 16 whole days have passed, because toDays truncates. For
        // example, 15 days and 23 hours gives 15 and returns false, while 16 days returns true.
        if (dates.isEmpty()) return true
        val recentDate = dates.maxOrNull() ?: return true
        val currentDate = Date()
        val diffInMillis = currentDate.time - recentDate.time
        return TimeUnit.MILLISECONDS.toDays(diffInMillis) > 15
    }

    private fun reportCountInCurrentAcademicYear(dates: List<Date>): Int {
        val currentDate = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January. The year runs April to
        // March: in month 3 of year Y the range starts in April of Y-1 and ends in March of Y,
        // while in month 4 it starts in April of Y.
        val currentMonth = currentDate.get(Calendar.MONTH) + 1
        val currentYear = if (currentMonth >= 4) {
            currentDate.get(Calendar.YEAR)
        } else {
            currentDate.get(Calendar.YEAR) - 1
        }
        // Both bounds carry the current time of day from createDate, and the comparisons are
        // strict, so a report exactly on a bound is not counted.
        val startDate = createDate(currentYear, 4, 1)
        val endDate = createDate(currentYear + 1, 3, 31)
        var reportsInAcademicYear = 0
        for (date in dates) {
            if (date.after(startDate) && date.before(endDate)) {
                reportsInAcademicYear++
            }
        }

        return reportsInAcademicYear
    }

    private fun createDate(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance()
        // month is 1-based here and is converted for Calendar. Fields that are not set, such as
        // hour and minute, keep their current values.
        calendar.set(year, month - 1, day)
        return calendar.time
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded only while the child container is showing, and only to a
        // FileDisplayFragment in it; any other child gets nothing.
        if (isMainViewHide) {
            (childFragmentManager.findFragmentById(binding.flContainer.id) as? FileDisplayFragment)?.onRequestPermissionsResult(
                requestCode, permissions, grantResults
            )
        }
    }

    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val cleverTapData = HashMap<String, Any>()
        // Every analytics event built below sends the stored view flow id, along with either the
        // child's level or a content id.
        cleverTapData["view_id"] = Prefs.getPrefsString("view_flow_id")!!
        cleverTapData["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_view_reports", cleverTapData)
    }

    private fun registerCleverTapStepOneClickEvent() {
        val cleverTapData = HashMap<String, Any>()
        cleverTapData["view_id"] = Prefs.getPrefsString("view_flow_id")!!
        // The story id is added only when a story is loaded; the event is sent either way.
        if (!storyList.isNullOrEmpty()) {
            cleverTapData["story_id"] = storyList!![0].content_id
        }
        cleverTapData["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_module_step_one", cleverTapData)
    }

    private fun registerCleverTapStepTwoClickEvent() {
        val cleverTapData = HashMap<String, Any>()
        cleverTapData["view_id"] = Prefs.getPrefsString("view_flow_id")!!
        if (!quizList.isNullOrEmpty()) {
            cleverTapData["quiz_id"] = quizList!![0].content_id
        }
        cleverTapData["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_module_step_two", cleverTapData)
    }

    private fun registerCleverTapStepThreeClickEvent() {
        val cleverTapData = HashMap<String, Any>()
        cleverTapData["view_id"] = Prefs.getPrefsString("view_flow_id")!!
        cleverTapData["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_module_step_three", cleverTapData)
    }

    private fun mixPanelStepTwoClickEvent() {
        val jsonObject = JSONObject()
        // JSONObject.put with a null value removes the key, so a missing view id is simply left
        // out of this event.
        val viewId = Prefs.getPrefsString("view_flow_id")
        if (!quizList.isNullOrEmpty()) {
            jsonObject.put("quiz_id", quizList!![0].content_id)
        }
        jsonObject.put("view_id", viewId)
        jsonObject.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("cmf_module_step_two", jsonObject)
    }

    private fun mixPanelStepThreeClickEvent() {
        val jsonObject = JSONObject()
        val viewId = Prefs.getPrefsString("view_flow_id")
        jsonObject.put("view_id", viewId)
        jsonObject.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("cmf_module_step_three", jsonObject)
    }

    private fun openCmFluencyFlow() {
        // With no stories loaded, the module is refetched instead, and the user must tap the step
        // again once it arrives.
        if (storyList?.isNotEmpty() == true) {
            (requireActivity() as CmFluencyActivity).updateProgress(30)
            hideFluencyCheckerUI()
            val bundle = Bundle()
            // The story fragment gets the first story's content id as arg2, the page name as arg6
            // and true as arg7. arg1 and arg5 are blank.
            bundle.putString("arg1", "")
            bundle.putString("arg2", storyList!![0].content_id)
            bundle.putString("arg5", "")
            bundle.putString("arg6", "Speaking Olympiad Page")
            bundle.putBoolean("arg7", true)
            val storyFragment = NewStoryDescriptionFragment.newInstance(bundle)
            childFragmentManager.beginTransaction().replace(
                binding.flContainer.id,
                storyFragment as Fragment
            ).commit()
        } else {
            requestCmfModule()
        }
    }

    fun openFileDisplayFragment(data: Bundle) {
        // Replaces the current child without touching isMainViewHide or the container's
        // visibility, so the caller decides which view is showing.
        val storyFragment = FileDisplayFragment.newInstance(data)
        childFragmentManager.beginTransaction().replace(
            binding.flContainer.id,
            storyFragment as Fragment
        ).commit()
    }

    fun openNewQuizFragment(data: Bundle) {
        // Clears isMainViewHide but leaves the container visible, so permission results stop being
        // forwarded once the quiz replaces the file view.
        isMainViewHide = false
        val storyFragment = NewQuizFragment.newInstance(data)
        childFragmentManager.beginTransaction().replace(
            binding.flContainer.id,
            storyFragment as Fragment
        ).commit()
    }

    /**
     * Outcomes of isEftAttemptExhausted. onClickStep1 and onClickStep3 map each one to opening the
     * step, the restriction dialog or the completion dialog.
     */
    enum class FluencyTestEligibilityStatus {
        ELIGIBLE,
        SCHOOL_NOT_PARTICIPATING,
        ATTEMPT_EXHAUSTED
    }

    companion object {
        /**
         * Used as the tag for both dialogs and for the progress log line.
         */
        val TAG: String = FluencyCheckerFragment::class.java.simpleName

        /**
         * The given bundle, which may be null, becomes the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?) = FluencyCheckerFragment().apply {
            arguments = bundle
        }
    }
}
