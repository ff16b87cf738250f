/*
 * Shows the assignment list for the signed-in user and lets them act on it. The view model's
 * assignmentsUiState LiveData drives observeAssignments, which turns each state into adapter rows:
 * sorted child rows for a PARENT, teacher rows in their given order for a TEACHER. Tapping a child
 * row can first move the assignment to "in-progress" through updateChildAssignmentTask and then
 * opens its first task's content with getResult. That result marks the assignment completed or
 * triggers a resync. Tapping a teacher row opens a details dialog whose callback forces a reload.
 * The observer fills assignmentList and a tap sets currentAssignment, and the update and redirect
 * methods later read both.
 */
package com.application.freadom.fragments.assignments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.assignments.AssignmentListAdapter
import com.application.freadom.controller.database.entity.assignment.Assignment
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentAssignmentsBinding
import com.application.freadom.dialog.assignment.AssignmentDetailsDialogFragment
import com.application.freadom.dialog.assignment.AssignmentDetailsDialogListener
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.assignment.AssignmentsDataState
import com.application.freadom.modals.reading.assignment.AssignmentItem
import com.application.freadom.modals.reading.assignment.asAssignmentItem
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest
import com.application.freadom.modals.response.assignment.ChildAssignmentResponse
import com.application.freadom.modals.response.assignment.asChildAssignmentResponse
import com.application.freadom.modals.response.assignment.asTeacherAssignmentResponse
import com.application.freadom.repository.UserType
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RequestedFrom
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as the listener for AssignmentDetailsDialogFragment, so a visibility change made in that
 * dialog comes back here as onAssignmentVisibilitySwitched.
 */
class AssignmentsFragment : BaseFragment(), AssignmentDetailsDialogListener {
    companion object {

        private val TAG = AssignmentsFragment::class.java.simpleName

        /**
         * Passes the given bundle through as the fragment's arguments unchanged; a null bundle
         * leaves arguments null.
         */
        fun newInstance(args: Bundle?): AssignmentsFragment {
            val fragment = AssignmentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private  var _binding: FragmentAssignmentsBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so it may only be read after
     * onCreateView has inflated the layout.
     */
    val binding: FragmentAssignmentsBinding get() = _binding!!

    /**
     * Assigned in initComponents before observeAssignments starts, which the observer relies on
     * when it submits lists.
     */
    lateinit var assignmentAdapter: AssignmentListAdapter
    /**
     * Set when a child row is tapped. Both redirectToContent and the getResult callback act on
     * whichever assignment was tapped last.
     */
    var currentAssignment: ChildAssignmentResponse? = null

    /**
     * Scoped to this fragment and built by a factory from the application's assignment repository
     * and the application itself.
     */
    internal val assignmentViewModel: AssignmentsViewModel by viewModels {
        (requireActivity().application as FreadomApplication).run {
            AssignmentsViewModelFactory(assignmentRepository, this)
        }
    }
    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }
    /**
     * Holds the raw list from the latest state that carried data. updateChildAssignmentTask
     * searches it by id to build the locally saved "in-progress" copy.
     */
    var assignmentList: List<Assignment> = emptyList()
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. RESULT_OK marks the tapped assignment "completed" unless it
     * already is; any other result only resyncs the list.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentAssignment?.let {
                    if (it.status != "completed") {
                        updateChildAssignmentTask(it.id, "completed")
                    }
                }
            } else {
                assignmentViewModel.syncAssignments()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentAssignmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not in onCreate because setup touches binding and observes with
        // viewLifecycleOwner, and both need the view.
        initComponents()
    }

    private fun initComponents() {
        // Child rows go through the status update or straight to content. Teacher rows open a
        // details dialog instead.
        assignmentAdapter = AssignmentListAdapter {
            when (it) {
                is AssignmentItem.ChildAssignmentItem -> {
                    // Stored before the update call, because the redirect that follows the update
                    // reads currentAssignment rather than the tapped item.
                    currentAssignment = it.asAssignmentResponse()
                    // Only a "not-started" assignment is updated first, and the update redirects
                    // once it succeeds. Any other status opens the content at once without a
                    // server call.
                    if (it.status == "not-started") {
                        updateChildAssignmentTask(it.id, "in-progress")
                    } else {
                        redirectToContent()
                    }
                }

                is AssignmentItem.TeacherAssignmentItem -> {
                    // Passes the whole teacher item to the dialog as JSON under "arg1". Setting
                    // listener to this routes the dialog's callback back to
                    // onAssignmentVisibilitySwitched.
                    val bundle = bundleOf("arg1" to JsonUtils.jsonify(it))
                    val dialog = AssignmentDetailsDialogFragment.newInstance(bundle)
                    dialog.listener = this
                    dialog.show(childFragmentManager, "assignment_details")
                }
            }

        }
        binding.rvAssignments.adapter = assignmentAdapter
        binding.rvAssignments.layoutManager = LinearLayoutManager(requireContext())
        // Scrolls to the top on every kind of adapter change. Each submitList diff that inserts,
        // removes, moves or changes rows therefore resets the scroll position, including the swap
        // from the loading row to real rows.
        assignmentAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.rvAssignments.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.rvAssignments.scrollToPosition(0)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                binding.rvAssignments.scrollToPosition(0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.rvAssignments.scrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                binding.rvAssignments.scrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                binding.rvAssignments.scrollToPosition(0)
            }
        })
        // Called after the adapter exists because the observer may deliver the current state
        // immediately and submit to the adapter.
        observeAssignments()
        binding.assignmentRefreshLay.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared at once. Progress is shown instead by the
            // Loading state's placeholder row, if the reload emits one.
            assignmentViewModel.forceReloadAssignments()
            binding.assignmentRefreshLay.isRefreshing = false
        }

    }



    override fun onResume() {
        super.onResume()
        // Resyncs on every resume, including the return from a content screen opened with
        // getResult.
        assignmentViewModel.syncAssignments()
    }



    /**
     * Renders each AssignmentsDataState. Failure and Success share the same rendering whenever a
     * (UserType, list) pair is present. The PARENT and TEACHER branches are built the same way in
     * both states, so a change to one should be mirrored in the other.
     */
    private fun observeAssignments() {
        assignmentViewModel.assignmentsUiState.observe(viewLifecycleOwner) {
            when (it) {
                is AssignmentsDataState.Failure -> {
                    // A failure can still carry data as a (UserType, list) pair. When present it
                    // is rendered exactly like a success. When absent, the list is cleared and the
                    // generic error is shown.
                    if (it.data == null) {
                        // Replaces any rows or loading placeholder with an empty list before the
                        // error is reported.
                        assignmentAdapter.submitList(emptyList())
                        handleError(Throwable(getString(R.string.error_general)))
                    }
                    // Also records the pair's list in assignmentList, so a later status update can
                    // find the assignment even after a failed refresh.
                    it.data?.let { state ->
                        assignmentList = state.second
                        // Any UserType other than PARENT or TEACHER falls to the empty else
                        // branch, which leaves the adapter and the empty-state view as they were.
                        when (state.first) {
                            UserType.PARENT -> {

                                // Keeps only ChildAssignment entries, dropping any teacher
                                // entries, before converting them to response objects.
                                val list =
                                    state.second.mapNotNull { it as? Assignment.ChildAssignment }
                                        .map { ass -> ass.asChildAssignmentResponse() }
                                if (list.isEmpty()) {
                                    binding.noAssignmentsCl.visibility = View.VISIBLE
                                    binding.tvComingSoon.text =
                                        getString(R.string.no_assignment_for_child)
                                } else {
                                    binding.noAssignmentsCl.visibility = View.GONE
                                }
                                // Deadlines are parsed with the "yyyy-MM-dd" pattern in the device
                                // locale. SimpleDateFormat.parse throws ParseException when a
                                // deadline string does not start in that form.
                                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


                                // Sort based on status and deadline (if not completed)
                                val sortedList = list.sortedWith(compareBy<ChildAssignmentResponse> {
                                    // Sorting on a Boolean puts false first, so every row that is
                                    // not completed comes before every completed row.
                                    it.status == "completed"  // Completed assignments go last
                                }.thenBy {
                                    // Completed rows all get a null key, so their relative order
                                    // from the list is kept. Example: not-started due day 5,
                                    // completed, in-progress due day 2 sorts to in-progress (day
                                    // 2), not-started (day 5), completed.
                                    if (it.status != "completed") {
                                        formatter.parse(it.assignment.deadline)
                                    } else {
                                        null // For completed assignments, ignore deadline sorting
                                    }
                                })
                                // Each response becomes an AssignmentItem wrapped in the adapter's
                                // Assignment row type, the form the click lambda later unwraps.
                                assignmentAdapter.submitList(
                                    sortedList.map {
                                        AssignmentListAdapter.AssignmentViewHolderItem.Assignment(
                                            it.asAssignmentItem()
                                        )
                                    }
                                )
                            }

                            // Teacher assignments are not sorted; they keep the order from the
                            // state's list.
                            UserType.TEACHER -> {
                                val list =
                                    state.second.mapNotNull { it as? Assignment.TeacherAssignment }
                                        .map { ass -> ass.asTeacherAssignmentResponse() }
                                // The "no assignment for teacher" text is set in both branches.
                                // The empty-state container decides whether it is seen.
                                if (list.isEmpty()) {
                                    binding.noAssignmentsCl.visibility = View.VISIBLE
                                    binding.tvComingSoon.text =
                                        getString(R.string.no_assignment_for_teacher)
                                } else {
                                    binding.noAssignmentsCl.visibility = View.GONE
                                    binding.tvComingSoon.text =
                                        getString(R.string.no_assignment_for_teacher)
                                }
                                assignmentAdapter.submitList(
                                    list.map {
                                        AssignmentListAdapter.AssignmentViewHolderItem.Assignment(
                                            it.asAssignmentItem()
                                        )
                                    }
                                )
                            }

                            else -> {}
                        }
                    }
                }

                is AssignmentsDataState.Loading -> {
                    // Hides the empty-state view and replaces the list with a single loading row
                    // until data arrives.
                    binding.noAssignmentsCl.visibility = View.GONE
                    assignmentAdapter.submitList(
                        listOf(AssignmentListAdapter.AssignmentViewHolderItem.Loading)
                    )
                }

                is AssignmentsDataState.Success -> {
                    // Same rendering as the Failure branch with data, applied to a pair that is
                    // always present here.
                    assignmentList = it.data.second
                    when (it.data.first) {
                        UserType.PARENT -> {

                            // Keeps only ChildAssignment entries, then sorts them below with the
                            // same keys as the Failure branch.
                            val list = it.data.second.mapNotNull { it as? Assignment.ChildAssignment }
                                .map { ass -> ass.asChildAssignmentResponse() }
                            if (list.isEmpty()) {
                                binding.noAssignmentsCl.visibility = View.VISIBLE
                                binding.tvComingSoon.text = getString(R.string.no_assignment_for_child)
                            } else {
                                binding.noAssignmentsCl.visibility = View.GONE
                            }
                            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                            // Sort based on status and deadline (if not completed)
                            val sortedList = list.sortedWith(compareBy<ChildAssignmentResponse> {
                                it.status == "completed"  // Completed assignments go last
                            }.thenBy {
                                if (it.status != "completed") {
                                    formatter.parse(it.assignment.deadline)
                                } else {
                                    null // For completed assignments, ignore deadline sorting
                                }
                            })
                            assignmentAdapter.submitList(
                                sortedList.map {
                                AssignmentListAdapter.AssignmentViewHolderItem.Assignment(
                                    it.asAssignmentItem()
                                ) }
                            )
                        }

                        UserType.TEACHER -> {
                            // Keeps only TeacherAssignment entries and, as in the Failure branch,
                            // leaves them unsorted.
                            val list =
                                it.data.second.mapNotNull { it as? Assignment.TeacherAssignment }
                                    .map { ass -> ass.asTeacherAssignmentResponse() }
                            if (list.isEmpty()) {
                                binding.noAssignmentsCl.visibility = View.VISIBLE
                                binding.tvComingSoon.text = getString(R.string.no_assignment_for_teacher)
                            } else {
                                binding.noAssignmentsCl.visibility = View.GONE
                                binding.tvComingSoon.text = getString(R.string.no_assignment_for_teacher)
                            }
                            assignmentAdapter.submitList(
                                list.map { AssignmentListAdapter.AssignmentViewHolderItem.Assignment(
                                    it.asAssignmentItem()
                                ) }
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Sends a status change for one child assignment. When online, the server call is made, and
     * success either saves a local "in-progress" copy and opens content or forces a reload. When
     * offline, the request is queued and "in-progress" is applied locally straight away.
     */
    private fun updateChildAssignmentTask(assignmentId: String, status: String) {

        val request = AssignmentTaskUpdateRequest(assignmentId, status)
        if (isOnline()) {
            // The safe call skips the whole chain when compositeDisposable is null. Kotlin does
            // not evaluate the argument, so the request is never subscribed.
            compositeDisposable?.add(
                assignmentViewModel
                    .updateAssignmentTask(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The loader appears when the subscription starts. Every outcome below
                        // hides it: success, a false result or an error.
                        Utils.showLoader(requireContext(), getString(R.string.loading))
                    }
                    .subscribe({
                        Utils.hideLoader()
                        // A false result counts as a failure and shows the generic error; only
                        // true applies the status locally.
                        if (it) {
                            // After the server accepts "in-progress", a copy of the matching
                            // ChildAssignment is saved so the local list shows the new status, and
                            // then the content opens. If no assignment in assignmentList has that
                            // id, nothing is saved and nothing opens.
                            if (status == "in-progress") {
                                assignmentList.filterIsInstance<Assignment.ChildAssignment>()
                                    .firstOrNull { it.id == assignmentId }?.let {
                                        it.copy(status = "in-progress")
                                            .apply {
                                                assignmentViewModel.saveChildAssignment(this)
                                                redirectToContent()
                                            }
                                    }
                            } else {
                                // Any other accepted status, such as "completed" from getResult,
                                // forces a full reload instead of a local edit.
                                assignmentViewModel.forceReloadAssignments()
                            }
                        }
                        else {
                            Utils.hideLoader()
                            handleError(Throwable(getString(R.string.error_general)))
                        }
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    })
            )
        }
        else {
            // Queued with the current child id, the request serialized as the body and the enqueue
            // time, under ASSIGNMENT_PROGRESS.
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = request.stringify(),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.ASSIGNMENT_PROGRESS
                )
            )
            // Offline, only "in-progress" is applied locally and followed by a redirect. A queued
            // "completed" changes nothing on screen until later data reflects it.
            if (status == "in-progress") {
                assignmentList.filterIsInstance<Assignment.ChildAssignment>()
                    .firstOrNull { it.id == assignmentId }?.let {
                        it.copy(status = "in-progress")
                            .apply {
                                assignmentViewModel.saveChildAssignment(this)
                                redirectToContent()
                            }
                    }
            }
        }
    }

    /**
     * Opens the first task of the tapped assignment in the screen for its content_type, passing
     * the task's content id and an arg_code for the destination fragment. tasks.first() throws
     * NoSuchElementException when the list is empty. A content_type outside the five cases opens
     * nothing. Every launch passes getResult, so the returned result decides whether the
     * assignment is marked completed.
     */
    fun redirectToContent() {
        currentAssignment?.let { assignment ->
            val task = assignment.tasks.first()
            val args = bundleOf()
            when (task.content_type) {
                "activity" -> {
                    args.putInt("key", Global.TYPE_ACTIVITY)
                    args.putString("arg1", task.content_id)
                    args.putInt("requested_from", 4)
                    args.putBoolean("isUnitTask", true)
                    args.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                    (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(
                        data = args,
                        shouldFinishCurrent = false,
                        getResult = getResult
                    )
                }

                "guidedpath-unit" -> {
                    args.putString("arg1", task.content_id)
                    args.putInt("requested_from", RequestedFrom.REQ_FROM_ASSIGNMENT)
                    args.putBoolean("is_assignment_task", true)
                    args.putInt("arg_code", MainFragments.FRAG_FREADOM_FUTURE_UNIT_TASKS)
                    (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(
                        data = args,
                        shouldFinishCurrent = false,
                        getResult = getResult
                    )
                }

                "story" -> {
                    args.putString("arg2", task.content_id)
                    args.putBoolean("isUnitTask", true)
                    args.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                    args.putString("arg5" , "Assignments Page")
                    args.putString("arg6" , "Assignments Page")
                    (requireActivity() as BaseActivity).moveToStoriesActivity(
                        data = args,
                        shouldFinishCurrent = false,
                        getResult = getResult
                    )
                }

                "news" -> {
                    args.putString("arg2", task.content_id)
                    args.putBoolean("isUnitTask", true)
                    args.putInt("arg_code", MainFragments.FRAG_NEWS_FEED_DETAIL)
                    (requireActivity() as BaseActivity).moveToFlashNewsActivity(
                        data = args,
                        shouldFinishCurrent = false,
                        getResult = getResult
                    )
                }

                "quiz" -> {
                    args.putString("arg1", task.content_id)
                    args.putBoolean("isUnitTask", true)
                    args.putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_DETAIL)
                    (requireActivity() as BaseActivity).moveToSpeechGameActivity(
                        data = args,
                        shouldFinishCurrent = false,
                        getResult = getResult
                    )
                }

            }
        }
    }

    /**
     * Reached through the dialog listener set in initComponents, so the list reloads after a
     * teacher changes an assignment's visibility.
     */
    override fun onAssignmentVisibilitySwitched() {
        assignmentViewModel.forceReloadAssignments()
    }
}
