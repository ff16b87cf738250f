/*
 * Shows one group of baseline assessments, chosen by the "position" argument, as a list, and sends
 * the user's start actions to dialogs or other screens. The fragment reads its group from the
 * TaskViewModel's baselineAssessmentState and submits either a loading row or item rows to the
 * list adapter. Starting an assessment first checks that the server time difference is within five
 * minutes. It then compares the exam date with today's UTC date and shows either the start dialog
 * or a restriction dialog. The fluency path checks the stored user's school code, class link and
 * eligibility. When the class is unlinked it runs a chain: update school code, fetch the class
 * list, let the user pick a section, then update again with that section. Rx subscriptions are
 * added to compositeDisposable from BaseFragment.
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
import com.application.freadom.adapters.task.AssessmentHolderRecyclerViewAdapter
import com.application.freadom.adapters.task.AssessmentListRecyclerViewAdapter
import com.application.freadom.databinding.FragmentAssessmentListBinding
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Expects its host to be a TaskActivity when the view is created and a BaseActivity when leaving
 * for other activities; any other host makes those casts throw.
 */
class AssessmentListFragment : BaseFragment() {

    companion object {
        const val TAG = "AssessmentListFragment"
        /**
         * The bundle should carry an Int under "position"; if the key is missing, getInt gives 0,
         * so the first group is shown.
         */
        fun newInstance(args: Bundle): AssessmentListFragment {
            val fragment = AssessmentListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated before the observer that submits lists to it is registered.
     */
    private lateinit var mAdapter: AssessmentListRecyclerViewAdapter
    private lateinit var userViewModel: UserViewModel
    /**
     * Created lazily on first access and scoped to this fragment; the factory casts the
     * application to FreadomApplication to reach its taskRepository.
     */
    private val taskViewmodel: TaskViewModel by viewModels {
        TaskViewModelFactory((requireActivity().application as FreadomApplication).taskRepository)
    }
    lateinit var binding: FragmentAssessmentListBinding
    /**
     * Written only when a section fetch returns a non-empty list; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sectionList: List<SchoolClassDetail>

    /**
     * Index into the list held by baselineAssessmentState that selects which group this screen
     * shows.
     */
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // make portrait orientation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAssessmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * requireArguments throws IllegalStateException if newInstance was bypassed and no arguments
     * were set.
     */
    fun extractArguments() {
        val bundle = requireArguments()
        position = bundle.getInt("position")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observer below is registered, because the observer indexes the group
        // list with position.
        extractArguments()

        // Obtain or create UserViewModel scoped to the activity
        userViewModel = ViewModelProvider(activity as TaskActivity).get(
            UserViewModel::class.java
        )

        // Handles the adapter's three actions: start an assessment, start the fluency test, and
        // see all of a group.
        val callback = object : AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback {
            // Decision order: an attempted assessment opens the start dialog with no time or date
            // checks. Otherwise a non-null exam date goes through the parse, clock-skew, mock-name
            // and date checks in that order. A null exam date gets the not-scheduled message.
            override fun onStartAssessment(assessment: BaselineAssessment, examDate: String?) {
                if (assessment.alreadyAttempt) {
                    showBaselineAssessmentDialog(assessment = assessment)
                } else {
                    if (examDate != null) {
                        // Both the exam date and today are parsed with this UTC formatter, so each
                        // becomes midnight UTC of its day and they compare by day only.
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        // An exam date that cannot be parsed is ignored
                        if (runCatching { sdf.parse(examDate) }.isSuccess) {
                            // Launched in the fragment's lifecycleScope; collect runs the checks
                            // for every emission, so each emission can open its own dialog.
                            lifecycleScope.launch {
                                taskViewmodel.getServerTimeDiff().collect { diff ->
                                    if (diff == null) {
                                        Utils.showLoader(
                                            requireContext(),
                                            getString(R.string.error_general)
                                        )
                                        return@collect
                                    }

                                    Utils.hideLoader()
                                    // The allowed difference is ±5 minutes, that is ±300000 ms
                                    // inclusive. For example, 300000 passes, while 300001 or
                                    // -300001 shows the sync-time restriction.
                                    if (diff < -TimeUnit.MINUTES.toMillis(5) || diff > TimeUnit.MINUTES.toMillis(
                                            5
                                        )
                                    ) {
                                        val restrictionMsg =
                                            requireContext().getString(R.string.iro_baseline_assessment_sync_time_msg)
                                        showBaselineAssessmentRestrictionDialog(restrictionMsg)
                                        return@collect
                                    }

                                    // Only an exact name match skips the date check, and it still
                                    // has to pass the clock-skew check above.
                                    if (assessment.name == "Mock Assessment") {
                                        showBaselineAssessmentDialog(assessment = assessment)
                                        return@collect
                                    }

                                    // The earlier runCatching already parsed this string without
                                    // error, so this parse yields a date.
                                    val date = sdf.parse(examDate)!!
                                    // Formatting now in UTC and parsing it back drops the time of
                                    // day. On a device at UTC+5:30 at 02:00 local time, this
                                    // "today" is still the previous calendar day.
                                    val currentDate = sdf.parse(sdf.format(Date()))!!

                                    // Date equality compares milliseconds; both values are
                                    // midnight UTC, so they are equal exactly when the days match.
                                    // An earlier day gets "not active" and a later day gets
                                    // "scheduled later".
                                    if (date == currentDate) {
                                        showBaselineAssessmentDialog(assessment = assessment)
                                    } else if (date.before(currentDate)) {
                                        val restrictionMsg =
                                            requireContext().getString(
                                                R.string.iro_baseline_assessment_not_active,
                                                assessment.name
                                            )
                                        showBaselineAssessmentRestrictionDialog(restrictionMsg)
                                    } else if (date.after(currentDate)) {
                                        val restrictionMsg =
                                            requireContext().getString(
                                                R.string.iro_baseline_assessment_scheduled_later,
                                                formatDateWithSuffix(examDate),
                                                assessment.name,
                                            )
                                        showBaselineAssessmentRestrictionDialog(restrictionMsg)
                                    }
                                }
                            }
                        }
                        // Because of this return, the not-scheduled message below is reached only
                        // when examDate is null.
                        return
                    }

                    val restrictionMsg = requireContext().getString(
                        R.string.iro_baseline_assessment_not_scheduled,
                        assessment.name
                    )
                    showBaselineAssessmentRestrictionDialog(restrictionMsg)
                }
            }

            // If getUser returns null, only the haptic runs. Otherwise the school code, class link
            // and eligibility checks run in order, and the first one that fails ends the call.
            override fun onStartFluencyAssessment() {
                requireContext().startHapticAnimation()
                requireContext().getUser()?.let { user ->
                    /**
                     * school code empty flow
                     * */
                    if (user.schoolCode.isNullOrEmpty()) {
                        moveToAddSchoolCodeFlow()
                        return
                    }

                    /**
                     * fetch current school details
                     * */
                    if (requireContext().getUser()?.schoolClassLinked == false) {
                        // Starts the chain with an empty section; its result only supplies the
                        // school id for the section list.
                        fetchCurrentSchoolDetails(true)
                        return
                    }

                    /**
                     * check eligibility
                     * */
                    if (user.eligibleForTest != true) {
                        // Every listener callback is empty, so the dialog only informs the user.
                        val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                        dialog.show(childFragmentManager, TAG)
                        dialog.setListener(object : SpeakingOlympiadRestrictionHandler {
                            override fun onCloseButtonCallBack() {}

                            override fun onPlaySpeechGameCallBack() {}

                            override fun onDismissButtonCallBack() {}
                        })
                        return
                    }

                    /**
                     * Move to speaking olympiad
                     * */
                    val bundle = Bundle()
                    // arg_code carries FRAG_CM_CHECKER for moveToCmFluencyActivity; the same
                    // bundle is built after section selection in fetchCurrentSchoolDetails.
                    bundle.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                    (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                }
            }

            // This position comes from the adapter and shadows the fragment's own position field.
            override fun onSeeAll(position: Int) {
                openFragment(MainFragments.FRAG_BASELINE_ASSESSMENTS_LIST, Bundle().apply {
                    putInt("position", position)
                })
            }

        }
        // The adapter gets the callback above; rows come only from the observer below.
        mAdapter = AssessmentListRecyclerViewAdapter(callback = callback)
        binding.rvAssessments.adapter = mAdapter
        binding.rvAssessments.layoutManager = LinearLayoutManager(requireContext())


        // If data is null or position is out of range, the observer returns and the list keeps its
        // previous rows.
        taskViewmodel.baselineAssessmentState.observe(viewLifecycleOwner) { state ->
            val assessment = (state.data ?: emptyList()).getOrNull(position)
                ?: return@observe
            binding.titleTv.text = assessment.title
            // Failure leaves whatever rows were last submitted.
            when (val data = assessment.data) {
                is TaskUiState.Failure -> {}

                is TaskUiState.Loading -> {
                    // A single placeholder row stands in for the whole group while it loads.
                    mAdapter.submitList(listOf(AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.Loading))
                }

                is TaskUiState.Success -> {
                    // Each loaded assessment is wrapped as one item row.
                    mAdapter.submitList(data.data.map {
                        AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.AssessmentItem(
                            data = it
                        )
                    })
                }
            }
        }


        // The back button and the title both call navigateBack.
        binding.tvBackBtn.setOnClickListener {
            this@AssessmentListFragment.navigateBack()
        }

        binding.titleTv.setOnClickListener {
            navigateBack()
        }
    }

    /**
     * fetch current user school..
     */
    private fun fetchCurrentSchoolDetails(
        isToFetchDetails: Boolean = false,
        schoolSection: String = ""
    ) {
        // schoolSection is empty on the first call of the chain and holds the chosen section id on
        // the second.
        val param = UpdateSchoolCodeRequest()
        param.setSchool_class(schoolSection)

        compositeDisposable.add(
            userViewModel.updateSchoolCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With isToFetchDetails true, the response is used only for the school id.
                    // Otherwise eligibility is read from the response's school, not from the
                    // stored user.
                    it.let { schoolSectionData ->
                        // fetch section list
                        if (isToFetchDetails) {
                            requestSchoolClassList(it.school.id)
                            return@subscribe
                        }
                        if (schoolSectionData.school.is_eligible_for_test) {
                            val bundle = Bundle()
                            bundle.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                            (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                        } else {
                            val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                            dialog.show(childFragmentManager, TAG)
                            dialog.setListener(object : SpeakingOlympiadRestrictionHandler {
                                override fun onCloseButtonCallBack() {}

                                override fun onPlaySpeechGameCallBack() {}

                                override fun onDismissButtonCallBack() {}
                            })
                        }
                    }
                }, {
                    // Errors from either call of the chain go to BaseFragment's handleError.
                    handleError(it)
                })
        )
    }


    private fun requestSchoolClassList(schoolId: String) {
        // A missing user or grade sends an empty gradeId.
        val gradeId = requireContext().getUser()?.grade?.gradeId ?: ""
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(schoolId, gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //open alert for section
                    it?.let {
                        // A non-empty list opens the section picker and an empty list shows a
                        // toast; a null result does nothing.
                        if (it.isNotEmpty()) {
                            sectionList = ArrayList()
                            (sectionList as MutableList<SchoolClassDetail>).clear()
                            // The temporary ArrayList is replaced, so sectionList ends up as the
                            // fetched list.
                            sectionList = it
                            val bundle = Bundle()
                            // The picker receives the sections as JSON under "arg1".
                            bundle.putString("arg1", JsonUtils.jsonify(sectionList))
                            SelectSectionDialog.newInstance(bundle)
                                .let {

                                    it.setListener(object : SelectSectionDialogHandler {
                                        override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {

                                            // A null selection does nothing; a chosen section is
                                            // flagged and its id drives the second update, which
                                            // then checks eligibility.
                                            if (schoolClassDetail != null) {
                                                schoolClassDetail.isSelected = true
                                            }

                                            schoolClassDetail?.let {
                                                fetchCurrentSchoolDetails(
                                                    false,
                                                    it.id
                                                )
                                            }
                                        }

                                    })
                                    // The listener is set before show, so it is in place when the
                                    // dialog appears.
                                    it.show(childFragmentManager, TAG)


                                }
                        } else
                            Utils.showToast(
                                requireContext(),
                                "There are no sections for this grade"
                            )
                    }


                }, { error ->
                    handleError(error)
                })
        )
    }

    /**
     * Sends the user to moveToChildProfileActivity with arg_code FRAG_SCHOOL_CODE when the stored
     * school code is null or empty.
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
     * The dialog receives the message under "baseline_assessment_restriction_msg".
     */
    fun showBaselineAssessmentRestrictionDialog(msg: String) {
        val bundle = Bundle().apply {
            putString("baseline_assessment_restriction_msg", msg)
        }
        val baselineAssessmentRestrictionDialog =
            BaselineAssessmentRestrictionDialog.newInstance(bundle)
        baselineAssessmentRestrictionDialog.show(
            childFragmentManager,
            "Baseline Assessment Restriction"
        )
    }

    /**
     * One bundle serves both the dialog arguments and the web view. Each action adds the action
     * type, the assessment JSON and, only when iroUser is non-null, its auth token. It then opens
     * FRAG_BASELINE_ASSESSMENT_WEB_VIEW, and a repeated action overwrites the same keys.
     */
    fun showBaselineAssessmentDialog(assessment: BaselineAssessment) {
        val bundle = Bundle().apply {
            putString("arg1", JsonUtils.jsonify(assessment))
        }
        val baselineAssessmentDialog = StartBaselineAssessmentDialog.newInstance(bundle)
        baselineAssessmentDialog.initializeListener(object : StartBaselineDialogHandler {
            override fun onClickStartAssessment() {
                bundle.putString(
                    "baseline_assessment_user_action_type",
                    JsonUtils.jsonify(BaselineAssessmentActionType.Start_Assessment)
                )
                bundle.putString(
                    "baseline_assessment",
                    JsonUtils.jsonify(assessment)
                )
                taskViewmodel.iroUser?.let {
                    bundle.putString("iro_user_auth_token", it.authToken)
                }
                openFragment(MainFragments.FRAG_BASELINE_ASSESSMENT_WEB_VIEW, bundle)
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
                openFragment(MainFragments.FRAG_BASELINE_ASSESSMENT_WEB_VIEW, bundle)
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
                openFragment(MainFragments.FRAG_BASELINE_ASSESSMENT_WEB_VIEW, bundle)
            }

            override fun onCloseButtonCallBack() {}
        })
        baselineAssessmentDialog.show(childFragmentManager, "Start Assessment")
    }

    /**
     * Parses and formats in the device zone with English names, so the day is kept. A day of 22
     * becomes "22nd" followed by the month name and year. Any exception, including a failed parse,
     * returns null.
     */
    fun formatDateWithSuffix(dateStr: String): String? {
        return try {
            // Define the original date format
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = sdf.parse(dateStr)

            // Use Calendar to extract the day
            val calendar = Calendar.getInstance().apply { time = date!! }
            val day = calendar[Calendar.DAY_OF_MONTH]

            // Add the suffix to the day
            val dayWithSuffix = "$day${getDayOfMonthSuffix(day)}"

            // Define the output format and append the day to it
            val outputFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            "$dayWithSuffix ${outputFormat.format(date)}"
        } catch (e: Exception) {
            null
        }
    }

    // Helper function to get the day suffix (st, nd, rd, th)
    private fun getDayOfMonthSuffix(n: Int): String {
        // 11 to 13 are checked first because their last digit would otherwise pick st, nd or rd.
        // For example, 12 gives "th", 22 gives "nd", 23 gives "rd" and 31 gives "st".
        return if (n in 11..13) "th"
        else when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}
