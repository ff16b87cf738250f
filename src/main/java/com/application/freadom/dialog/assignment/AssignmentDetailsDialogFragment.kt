/*
 * Shows a teacher's assignment in a bottom sheet and lets the teacher turn it off or on. The JSON
 * argument is read into cAssignment in extractArguments, and initComponents then uses it for every
 * field, list and click handler, so extractArguments must run first. Tapping one of three status
 * cards slides a child list panel in over the details, and the back icon slides it out again. The
 * switch sends a deletion request through the view model's Rx call, then notifies the listener and
 * dismisses the sheet. The content button opens a screen chosen by the first task's content type.
 */
package com.application.freadom.dialog.assignment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.assignments.AssignmentStatusChildListAdapter
import com.application.freadom.databinding.FragmentAssignmentDetailsDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.reading.assignment.AssignmentItem
import com.application.freadom.modals.request.assignment.AssignmentDeletionRequest
import com.application.freadom.utils.BalloonUtils
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.showAlignBottom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Bottom sheet for one teacher assignment, created through newInstance with the assignment JSON
 * under "arg1"; callers set listener to hear about visibility changes.
 */
class AssignmentDetailsDialogFragment : BaseBottomSheet() {
    private var _binding: FragmentAssignmentDetailsDialogBinding? = null
    /**
     * Throws if read before the binding is inflated or after it is cleared, so use it only while
     * the view exists.
     */
    val binding get() = _binding!!
    /**
     * Set only by extractArguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cAssignment: AssignmentItem.TeacherAssignmentItem
    lateinit var statusChildListAdapter: AssignmentStatusChildListAdapter
    /**
     * Nullable; called only after the server accepts a visibility change, just before the sheet
     * dismisses.
     */
    var listener: AssignmentDetailsDialogListener? = null
    /**
     * The factory casts the activity's application to FreadomApplication to reach its assignment
     * repository, so the host app must be that class.
     */
    private val assignmentViewModel by viewModels<AssignmentsViewModel> {
        val app = requireActivity().application as FreadomApplication
        AssignmentsViewModelFactory(app.assignmentRepository, app)
    }

    /**
     * The style is set here so that it is already in place when the dialog is built in
     * onCreateDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment builds the dialog before onCreateView, so the binding inflated here is
        // replaced by the one from onCreateView, and initComponents works on the later one.
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set view for dialog
        _binding = FragmentAssignmentDetailsDialogBinding.inflate(
            LayoutInflater.from(dialog.context)
        )

        dialog.apply {
            setContentView(binding.root)
            window?.setDimAmount(0.4F) // Darken the background by 40%

        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAssignmentDetailsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initComponents reads cAssignment, which extractArguments sets.
        extractArguments()
        initComponents()
    }

    /**
     * requireArguments throws if no bundle was attached, and the cast throws if the JSON does not
     * become a TeacherAssignmentItem.
     */
    fun extractArguments() {
        cAssignment = JsonUtils.objectify(
            requireArguments().getString("arg1"),
            AssignmentItem.TeacherAssignmentItem::class.java
        ) as AssignmentItem.TeacherAssignmentItem
    }

    fun initComponents() {
        statusChildListAdapter = AssignmentStatusChildListAdapter()

        binding.assignmentNameTv.text = cAssignment.name
        binding.etAssignmentDesc.setText(cAssignment.description)
        // The deadline is shown as received, while the creation time is reformatted; if that
        // parsing fails, the null result is passed straight to setText.
        binding.etAssignmentDueDate.setText(cAssignment.deadline)
        binding.etAssignmentAssignedDate.setText(parseDateTimeToYYYYMMDD(cAssignment.created_at))

        // The counters come from the summary numbers in child_stats, not from the sizes of the
        // child lists, so the two are not checked against each other.
        binding.notStartedTv.text = cAssignment.child_stats.not_started.toString()
        binding.inProgressTv.text = cAssignment.child_stats.in_progress.toString()
        binding.completedTv.text = cAssignment.child_stats.completed.toString()

        binding.studentsRv.adapter = statusChildListAdapter
        // Two columns of children per row.
        binding.studentsRv.layoutManager = GridLayoutManager(requireContext(), 2)

        // All three status cards follow the same steps: load that status's children into the
        // adapter, show a message only when the list is empty, set the panel title, and slide the
        // panel in.
        binding.notStartedCl.setOnClickListener {
            statusChildListAdapter.submitList(cAssignment.child_stats.not_started_children)
            if (cAssignment.child_stats.not_started_children.isEmpty()) {
                binding.assignmentStatusListMsgTv.text = getString(R.string.all_student_started)
                binding.assignmentStatusListMsgTv.visibility = View.VISIBLE
            } else {
                binding.assignmentStatusListMsgTv.visibility = View.GONE
            }
            binding.titleTv.text = "Assignment Not Started"
            // From x 1.0 to 0.0 relative to the panel's own width: a 400 px wide panel starts 400
            // px to its right and slides into place over 500 ms.
            val slideIn = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            ).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Animation started
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // The details layout is hidden only when the slide ends, so it stays
                        // behind the panel while the panel moves in; INVISIBLE keeps its layout
                        // space.
                        binding.assignmentDetailsll.visibility = View.INVISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // Animation repeated
                    }
                })
            }

            binding.assignmentStatusChildStatCl.startAnimation(slideIn)
            // Made visible right after starting the animation so the panel is drawn while it
            // slides.
            binding.assignmentStatusChildStatCl.visibility = View.VISIBLE
        }
        // Same flow as the not-started card, using the in-progress children and message.
        binding.inProgressCl.setOnClickListener {
            statusChildListAdapter.submitList(cAssignment.child_stats.in_progress_children)
            if (cAssignment.child_stats.in_progress_children.isEmpty()) {
                binding.assignmentStatusListMsgTv.text =
                    getString(R.string.no_student_inprogress)
                binding.assignmentStatusListMsgTv.visibility = View.VISIBLE
            } else {
                binding.assignmentStatusListMsgTv.visibility = View.GONE
            }
            binding.titleTv.text = "Assignment In Progress"
            val slideIn = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            ).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Animation started
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.assignmentDetailsll.visibility = View.INVISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // Animation repeated
                    }
                })
            }

            binding.assignmentStatusChildStatCl.startAnimation(slideIn)
            binding.assignmentStatusChildStatCl.visibility = View.VISIBLE
        }
        // Same flow as the not-started card, using the completed children and message.
        binding.completedCl.setOnClickListener {
            statusChildListAdapter.submitList(cAssignment.child_stats.completed_children)
            if (cAssignment.child_stats.completed_children.isEmpty()) {
                binding.assignmentStatusListMsgTv.text =
                    getString(R.string.no_student_completed)
                binding.assignmentStatusListMsgTv.visibility = View.VISIBLE
            } else {
                binding.assignmentStatusListMsgTv.visibility = View.GONE
            }
            binding.titleTv.text = "Assignment Completed"
            val slideIn = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            ).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Animation started
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.assignmentDetailsll.visibility = View.INVISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // Animation repeated
                    }
                })
            }
            binding.assignmentStatusChildStatCl.startAnimation(slideIn)
            binding.assignmentStatusChildStatCl.visibility = View.VISIBLE
        }
        // Checked means the assignment is not deleted; this runs before the change listener is
        // attached at the end of this method, so it sends no request.
        binding.assignmentStatusSwitch.isChecked = !cAssignment.is_deleted
        binding.viewContentBtn.setOnClickListener {
            redirectToContent()
        }
        binding.backIv.setOnClickListener {
            // The reverse slide, from 0.0 to 1.0 of the panel's width, moves it fully off to the
            // right before it is set GONE.
            val slideOut = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            ).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Animation started
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.assignmentStatusChildStatCl.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // Animation repeated
                    }
                })
            }
            binding.assignmentStatusChildStatCl.startAnimation(slideOut)
            // The details are shown at once so they are already in place under the panel as it
            // slides out.
            binding.assignmentDetailsll.visibility = View.VISIBLE
        }
        binding.assignmentStatusSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == !cAssignment.is_deleted) return@setOnCheckedChangeListener
            // Unchecking sends a request with true (delete), and checking sends false. If
            // networkDisposable is null, the safe call skips its argument, so no request is built
            // and the switch stays where the user left it.
            if (!isChecked) {
                assignmentViewModel.networkDisposable?.add(
                    assignmentViewModel.deletionTeacherAssignmentTask(
                        AssignmentDeletionRequest(cAssignment.id, true)
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                            // The loader appears when the request is subscribed, and each outcome
                            // below hides it.
                            Utils.showLoader(requireContext(), getString(R.string.error_general))
                        }.subscribe({
                            Utils.hideLoader()
                            // On success the listener hears of the change and the sheet closes, so
                            // this copy of cAssignment is never used again with the stale
                            // is_deleted.
                            listener?.onAssignmentVisibilitySwitched()
                            dismiss()
                        }, {
                            Utils.hideLoader()
                            // On failure the switch goes back to the stored state, and the guard
                            // above stops that change from sending another request.
                            binding.assignmentStatusSwitch.isChecked = !cAssignment.is_deleted
                        })
                )
            } else {
                assignmentViewModel.networkDisposable?.add(
                    assignmentViewModel.deletionTeacherAssignmentTask(
                        AssignmentDeletionRequest(cAssignment.id, false)
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                            Utils.showLoader(requireContext(), getString(R.string.error_general))
                        }.subscribe({
                            Utils.hideLoader()
                            listener?.onAssignmentVisibilitySwitched()
                            dismiss()
                        }, {
                            Utils.hideLoader()
                            binding.assignmentStatusSwitch.isChecked = !cAssignment.is_deleted
                        })
                )
            }
        }
        // One-time hint: while the "assignment_enabled" preference is false or unset, a balloon
        // points at the switch for 4 seconds, and the flag is then set so the hint does not show
        // again.
        if (!Prefs.getAppPrefsBooleanDefault("assignment_enabled", false)) {
            val balloon = BalloonUtils.setEpubBalloon(
                requireContext(),
                this,
                "Tap here to Disable/Enable the assignment",
                ArrowOrientation.TOP
            )
            balloon.dismissWithDelay(4000L)
            binding.assignmentStatusSwitch.showAlignBottom(balloon)
            Prefs.setAppPrefs("assignment_enabled", true)
        }
    }

    /**
     * Only the first task is opened; first() throws if tasks is empty. Any content type not listed
     * below does nothing. Each branch fills its own argument keys and arg_code, so a changed key
     * must match the screen that reads it, and the host activity must be a BaseActivity for the
     * cast to work.
     */
    private fun redirectToContent() {
        val contentFirst = cAssignment.tasks.first()
        val args = Bundle()
        when (contentFirst.content_type) {
            "story" -> {
                args.apply {
                    // Stories take their id under "arg2", while the activity, quiz and guided path
                    // branches use "arg1".
                    putString("arg2", contentFirst.content_id)
                    putBoolean("isUnitTask", true)
                    putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                    putString("arg5", "Assignments Page")
                    putString("arg6", "Assignments Page")
                }
                (requireActivity() as BaseActivity).moveToStoriesActivity(args, false)
            }
            "news" -> {
                args.apply {
                    putString("arg2", contentFirst.content_id)
                    putBoolean("isUnitTask", true)
                    putInt("arg_code", MainFragments.FRAG_NEWS_FEED_DETAIL)
                }
                (requireActivity() as BaseActivity).moveToFlashNewsActivity(args, false)
            }
            "activity" -> {
                args.apply {
                    putInt("key", Global.TYPE_ACTIVITY)
                    putString("arg1", contentFirst.content_id)
                    putInt("requested_from", 4)
                    putBoolean("isUnitTask", true)
                    putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                }
                (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(
                    args,
                    false
                )
            }
            "quiz" -> {
                args.apply {
                    putString("arg1", contentFirst.content_id)
                    putBoolean("isUnitTask", true)
                    putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_DETAIL)
                }
                (requireActivity() as BaseActivity).moveToSpeechGameActivity(args, false)
            }
            "guidedpath-unit" -> {
                args.apply {
                    putString("arg1", contentFirst.content_id)
                    putInt("requested_from", 5)
                    // This branch marks itself with "is_assignment_task" instead of "isUnitTask".
                    putBoolean("is_assignment_task", true)
                    putInt("arg_code", MainFragments.FRAG_FREADOM_FUTURE_UNIT_TASKS)
                }
                (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(
                    args,
                    false
                )
            }
        }
    }

    /**
     * Reads the timestamp as UTC and prints only the date part. The output formatter keeps the
     * device's default time zone, so a time late in the UTC day can show the next day's date on a
     * device ahead of UTC. If the text does not fit the pattern, for example with no six-digit
     * fraction, the exception is caught and null is returned.
     */
    fun parseDateTimeToYYYYMMDD(dateTimeString: String): String? {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            val date = inputDateFormat.parse(dateTimeString)
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd")
            outputDateFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) = AssignmentDetailsDialogFragment().apply {
            arguments = args
        }
    }
}
