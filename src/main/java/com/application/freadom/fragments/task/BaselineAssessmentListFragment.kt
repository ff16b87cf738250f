/*
 * Shows the list of baseline assessments and decides, for each tap, whether to open the start
 * dialog or show a restriction message. The fragment-scoped TaskViewModel loads assessments for
 * the stored user and publishes Loading, Success or Failure states, which the observer turns into
 * adapter rows. Adapter callbacks drive two flows. Baseline assessments are checked against server
 * clock drift and the exam date, then routed through StartBaselineAssessmentDialog to a web-view
 * fragment. The fluency button leads the user through school code, section selection and
 * eligibility before opening the fluency activity; those school calls are RxJava streams on the
 * activity-scoped UserViewModel, collected in compositeDisposable.
 */
package com.application.freadom.fragments.task

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.TaskActivity
import com.application.freadom.adapters.task.AssessmentFeedRecyclerViewAdapter
import com.application.freadom.databinding.FragmentBaselineAssessmentBinding
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.task.BaselineAssessmentRestrictionDialog
import com.application.freadom.dialog.task.StartBaselineAssessmentDialog
import com.application.freadom.dialog.task.StartBaselineDialogHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.modals.task.BaselineAssessmentActionType
import com.application.freadom.modals.task.TaskUiState
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.TaskViewModel
import com.application.freadom.viewmodels.TaskViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class BaselineAssessmentListFragment : BaseFragment() {

    private var _binding: FragmentBaselineAssessmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    private lateinit var mAdapter: AssessmentFeedRecyclerViewAdapter
    /**
     * Scoped to this fragment and built by TaskViewModelFactory from the application's
     * taskRepository, so the host application must be a FreadomApplication.
     */
    internal val taskViewmodel: TaskViewModel by viewModels() {
        val app =
            requireActivity().application as FreadomApplication
        return@viewModels TaskViewModelFactory(app.taskRepository)
    }
    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so it is shared with other
     * fragments of the same TaskActivity.
     */
    private lateinit var userViewModel: UserViewModel
    /**
     * Holds the section list from the last non-empty fetch in requestSchoolClassList; reading it
     * before that fetch throws, since it is lateinit.
     */
    private lateinit var sectionList: List<SchoolClassDetail>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBaselineAssessmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the activity goes back to portrait whenever this fragment
        // returns to the front.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    companion object {
        internal const val TAG = "BaselineAssessmentListFragment"
        /**
         * The given bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(args: Bundle?): BaselineAssessmentListFragment {
            val fragment = BaselineAssessmentListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host activity to be a TaskActivity; any other host throws
        // ClassCastException here.
        val taskActivity = (activity as TaskActivity)

        userViewModel = ViewModelProvider(taskActivity)[UserViewModel::class.java]
        val adapterCallbacks = object : AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback {
            override fun onStartAssessment(assessment: BaselineAssessment, examDate: String?) {

                // Assessments already attempted skip every schedule check and go straight to the
                // dialog, where the report and certificate actions live.
                if (assessment.alreadyAttempt) {
                    showBaselineAssessmentDialog(assessment)
                } else {
                    if (examDate != null) {
                        val format =
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        format.timeZone = TimeZone.getTimeZone("UTC")

                        // An examDate that does not parse as yyyy-MM-dd makes the inline onFailure
                        // return from onStartAssessment, so the tap does nothing.
                        runCatching {
                            format.parse(examDate)
                        }.onFailure {
                            return
                        }

                            // Each emission of the server time difference is handled on the main
                            // thread inside the fragment's lifecycleScope.
                            lifecycleScope.launch {
                                taskViewmodel.getServerTimeDiff().collect {
                                    if (it != null) {
                                        val serverTimeDiff = it
                                        // A non-null difference hides the loader and is checked in
                                        // milliseconds; for example 200000 passes, while 400000 or
                                        // -400000 shows the sync-time message.
                                        Utils.hideLoader()
                                        // Device clock must be within five minutes of the server time
                                        if (serverTimeDiff in -300000L..300000L) {

                                            // An assessment named exactly "Mock Assessment" is
                                            // opened on any day, without the exam-date comparison.
                                            if (assessment.name == "Mock Assessment") {
                                                showBaselineAssessmentDialog(assessment)

                                            } else {

                                                val examDay = format.parse(examDate)!!
                                                // Today's date is formatted and then parsed with the
                                                // same UTC yyyy-MM-dd format, which drops the time
                                                // of day so it compares equal to examDay on the exam
                                                // date.
                                                val currentDate = format.parse(format.format(Date()))!!
                                                // Exactly one of the three branches runs: same UTC
                                                // day opens the dialog, an earlier day shows the
                                                // not-active message, and a later day shows the
                                                // scheduled-later message.
                                                if (examDay == currentDate) {

                                                    showBaselineAssessmentDialog(assessment)
                                                } else if (examDay.before(currentDate)) {

                                                    showBaselineAssessmentRestrictionDialog(
                                                        getString(
                                                            R.string.iro_baseline_assessment_not_active,
                                                            assessment.name
                                                        )
                                                    )
                                                } else if (examDay.after(currentDate)) {

                                                    // Gives text such as "22nd" followed by the English
                                                    // month name and year, or null if the string fails
                                                    // to parse.
                                                    val formatedDate = formatDateWithSuffix(examDate)

                                                    showBaselineAssessmentRestrictionDialog(
                                                        getString(
                                                            R.string.iro_baseline_assessment_scheduled_later,
                                                            formatedDate,
                                                            assessment.name
                                                        )
                                                    )
                                                }

                                            }

                                        } else {

                                            showBaselineAssessmentRestrictionDialog(
                                                getString(R.string.iro_baseline_assessment_sync_time_msg)
                                            )
                                        }

                                    } else {
                                        // When the flow emits null, a loader is shown with the
                                        // general error text instead of a dialog.
                                        Utils.showLoader(requireContext(), getString(R.string.error_general))

                                    }

                                }
                            }

                    } else {

                        // With no exam date at all, the assessment is reported as not scheduled.
                        showBaselineAssessmentRestrictionDialog(
                            getString(
                                R.string.iro_baseline_assessment_not_scheduled,
                                assessment.name
                            )
                        )

                    }

                }
                //Navigate to Restriction Screen accordind to the examDate

            }

            override fun onStartFluencyAssessment() {
                requireContext().startHapticAnimation()

                // Nothing happens when no user is stored; otherwise the school code, the section
                // link and eligibility are checked in that order.
                requireContext().getUser().let { it ->

                    it?.let {
                        if (it.schoolCode.isNullOrEmpty()) {
                            moveToAddSchoolCodeFlow()
                        } else {
                            // Only an explicit false starts the section flow; a null value falls
                            // through to the eligibility check.
                            if(requireContext().getUser()?.schoolClassLinked == false){
                                fetchCurrentSchoolDetails(true)

                            }else{

                                // Eligibility must be exactly true; false or null leads to the
                                // restriction dialog.
                                if (it.eligibleForTest == true) {

                                    val arg = Bundle()
                                    arg.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                                    (activity as BaseActivity).moveToCmFluencyActivity(arg,false)

                                } else {
                                    // The dialog's three callbacks are empty, so closing or
                                    // choosing inside it triggers no action here.
                                    val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                                    dialog.show(childFragmentManager, TAG)
                                    dialog.setListener(object : SpeakingOlympiadRestrictionHandler {
                                        override fun onCloseButtonCallBack() {

                                        }

                                        override fun onPlaySpeechGameCallBack() {

                                        }

                                        override fun onDismissButtonCallBack() {

                                        }

                                    })
                                }
                            }
                        }
                    }

                }

            }

            // The tapped section's position is passed under "position" to the full assessments
            // list fragment.
            override fun onSeeAll(position: Int) {
                val bundle = Bundle().also {
                    it.putInt("position", position)
                }
                openFragment(
                    MainFragments.FRAG_BASELINE_ASSESSMENTS_LIST,
                    bundle
                )
            }
        }
        mAdapter =
            AssessmentFeedRecyclerViewAdapter(adapterCallbacks)
        binding.rvAssessments.adapter = mAdapter
        binding.rvAssessments.layoutManager = LinearLayoutManager(requireContext())

        // Assessments are requested only when a user is stored; without one, this fragment starts
        // no load itself.
        requireContext().getUser()?.let {
            taskViewmodel.initBaselineAssessments(it)

        }

        setUpListeners()

        val state = taskViewmodel.baselineAssessmentState
        // Bound to the view lifecycle, so updates stop when the view is destroyed; states other
        // than the three handled here leave the list unchanged.
        state.observe(viewLifecycleOwner) {

            if (it is TaskUiState.Failure) {
                mAdapter.submitList(listOf())

            } else if (it is TaskUiState.Loading) {

                // A single Loading placeholder row replaces whatever the list held before.
                mAdapter.submitList(listOf(AssessmentFeedRecyclerViewAdapter.BaselineAssessmentViewHolderItem.Loading))

            } else if (it is TaskUiState.Success) {
                val holderList = mutableListOf<AssessmentFeedRecyclerViewAdapter.BaselineAssessmentViewHolderItem>()

                // Each section in the success data becomes one AssessmentHolderItem carrying its
                // assessments, title and see-all flag.
                holderList.addAll(it.data.map {
                    AssessmentFeedRecyclerViewAdapter.BaselineAssessmentViewHolderItem.AssessmentHolderItem(
                        it.data,
                        it.title,
                        it.isSeeAllVisible
                    )
                })
                mAdapter.submitList(holderList)

            }
        }
    }


    /**
     * Sends the section id, empty by default, as school_class. The fluency flow calls this first
     * with isToFetchDetails true to learn the school id; the section dialog later calls it with
     * the chosen id and the default false, and that response decides eligibility.
     */
    private fun fetchCurrentSchoolDetails(isToFetchDetails: Boolean = false, schoolSection: String = "") {
        val schoolCode = UpdateSchoolCodeRequest()
        schoolCode.school_class = schoolSection

        compositeDisposable.add(
            userViewModel.updateSchoolCode(schoolCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With isToFetchDetails true the response is used only for its school id,
                    // which starts the section list request.
                    if (isToFetchDetails) {
                        requestSchoolClassList(it.school.id)
                    } else {
                        // Eligibility here comes from the school in the response, not from the
                        // stored user as in onStartFluencyAssessment.
                        if (it.school.is_eligible_for_test()) {
                            val arg = Bundle()
                            arg.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                            (activity as BaseActivity).moveToCmFluencyActivity(arg,false)

                        } else {
                            val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                            dialog.show(childFragmentManager, TAG)
                            dialog.setListener(object : SpeakingOlympiadRestrictionHandler {
                                override fun onCloseButtonCallBack() {

                                }

                                override fun onPlaySpeechGameCallBack() {

                                }

                                override fun onDismissButtonCallBack() {

                                }

                            })
                        }
                    }
                }, { handleError(it) })
        )
    }
    private fun requestSchoolClassList(schoolId: String) {
        // Falls back to an empty grade id when the user or its grade is missing.
        val gradeId = requireContext().getUser()?.grade?.gradeId ?: ""
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(schoolId, gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty list shows a toast and stops the flow; a non-empty list ends up in
                    // sectionList and is sent to the dialog as JSON under "arg1".
                    if (it.isNotEmpty()) {
                        sectionList = mutableListOf()
                        (sectionList as MutableList<SchoolClassDetail>).clear()
                        sectionList = it

                            val bundle = Bundle()
                            bundle.putString("arg1", JsonUtils.jsonify(sectionList))
                            val dialog = SelectSectionDialog.newInstance(bundle)
                            dialog.setListener(object : SelectSectionDialogHandler {
                                override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {

                                    // A null selection is ignored; otherwise the chosen section is
                                    // marked selected and its id is sent back through
                                    // fetchCurrentSchoolDetails for the eligibility step.
                                    schoolClassDetail?.let {
                                        schoolClassDetail.setSelected(true)
                                        fetchCurrentSchoolDetails(schoolSection = schoolClassDetail.id)

                                    }
                                }

                            })
                            dialog.show(childFragmentManager, TAG)

                    } else {
                        Utils.showToast(requireContext(), "There are no sections for this grade")
                    }
                }, { handleError(it) }))
    }

    /**
     * Reached when the stored user has no school code; opens the child profile activity at
     * FRAG_SCHOOL_CODE with the flags and the "addSchoolCode" value set here.
     */
    private fun moveToAddSchoolCodeFlow() {
        val bundle = Bundle()
        bundle.putBoolean("arg1", true)
        bundle.putString("arg2", "addSchoolCode")
        bundle.putBoolean("arg3", true)
        bundle.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
        (activity as BaseActivity).moveToChildProfileActivity(bundle, false)
    }

    /**
     * The back button returns to the previous screen through BaseFragment's navigateBack.
     */
    private fun setUpListeners() {
        binding.tvBackBtn.setOnClickListener {
            navigateBack()
        }
    }


    /**
     * The message is passed to the dialog under "baseline_assessment_restriction_msg" and the
     * dialog is shown in the child fragment manager.
     */
    fun showBaselineAssessmentRestrictionDialog(msg: String) {
        val bundle = Bundle()
        bundle.putString("baseline_assessment_restriction_msg", msg)
        val dialog = BaselineAssessmentRestrictionDialog.newInstance(bundle)
        dialog.show(childFragmentManager, "Baseline Assessment Restriction")
    }

    /**
     * The bundle given to the dialog with the assessment JSON is the same one later filled with
     * the action type, the assessment and, when present, the auth token, and then handed to the
     * web-view fragment.
     */
    fun showBaselineAssessmentDialog(assessment: BaselineAssessment) {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(assessment))

        val startAssessmentDialog = StartBaselineAssessmentDialog.newInstance(bundle)
        startAssessmentDialog.initializeListener(object :
            StartBaselineDialogHandler {
            // The start, report and certificate handlers differ only in the
            // BaselineAssessmentActionType they write, so a new action follows the same steps.
            override fun onClickStartAssessment() {
                bundle.putString(
                    "baseline_assessment_user_action_type",
                    JsonUtils.jsonify(BaselineAssessmentActionType.Start_Assessment)
                )
                bundle.putString(
                    "baseline_assessment",
                    JsonUtils.jsonify(assessment)
                )
                // The token key is set only when the view model holds an iroUser, so the web view
                // can receive a bundle without "iro_user_auth_token".
                taskViewmodel.iroUser?.let {
                    bundle.putString("iro_user_auth_token", it.authToken)
                }

                openFragment(
                    MainFragments.FRAG_BASELINE_ASSESSMENT_WEB_VIEW,
                    bundle
                )
            }

            override fun onViewReport() {

                bundle.putString(
                    "baseline_assessment_user_action_type",
                    JsonUtils.jsonify(BaselineAssessmentActionType.View_Report)
                )
                bundle.putString(
                    "baseline_assessment",
                    JsonUtils.jsonify(assessment)
                )
                taskViewmodel.iroUser?.let {
                    bundle.putString("iro_user_auth_token", it.authToken)
                }

                openFragment(
                    MainFragments.FRAG_BASELINE_ASSESSMENT_WEB_VIEW,
                    bundle

                )

            }

            override fun onViewCertificate() {
                bundle.putString(
                    "baseline_assessment_user_action_type",
                    JsonUtils.jsonify(BaselineAssessmentActionType.View_Certificate)
                )
                bundle.putString(
                    "baseline_assessment",
                    JsonUtils.jsonify(assessment)
                )
                taskViewmodel.iroUser?.let {
                    bundle.putString("iro_user_auth_token", it.authToken)
                }
                openFragment(
                    MainFragments.FRAG_BASELINE_ASSESSMENT_WEB_VIEW,
                    bundle
                )

            }

            override fun onCloseButtonCallBack() {

            }

        })
        startAssessmentDialog.show(childFragmentManager, "Start Assessment")
    }

    fun formatDateWithSuffix(dateStr: String): String? {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = inputFormat.parse(dateStr)
            val cal = Calendar.getInstance()
            // A failed parse, including the non-null assertion here, is caught below and the
            // method returns null.
            cal.time = date!!
            val day = cal[Calendar.DAY_OF_MONTH]
            val outputFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            // Day 3 gives "3rd", day 12 gives "12th" and day 21 gives "21st", each followed by a
            // space and the English month name and year.
            val formattedDate =
                day.toString() + getDayOfMonthSuffix(day) + " " + outputFormat.format(date)
            return formattedDate
        } catch (e: Exception) {
        }
        return null
    }

    private fun getDayOfMonthSuffix(n: Int): String {
        // 11, 12 and 13 are checked first, because their last digits would otherwise give "st",
        // "nd" and "rd".
        if (n in 11..13) {
            return "th"
        }
        // Only the last digit decides the suffix, so 1, 21 and 31 give "st", 2 and 22 give "nd", 3
        // and 23 give "rd", and any other number gives "th".
        return when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }


}
