/*
 * A bottom-sheet dialog that builds an assignment for one piece of content over three pages:
 * details, assignee type, then the assignees themselves. Arguments are decoded into section and
 * classmate lists when the view is created. The Save button's handler reads currentPage to decide
 * whether to slide in the next page or, on the last page, send the request. The type buttons, the
 * reader-level spinner and the assignee list share selectedAssigneeType, selectedAssignee,
 * readerLevel and students, and every list refresh is rebuilt from them by
 * getAssigneeAdapterListData. The finished AssignmentCreationRequest goes to the view model on an
 * IO thread, and the dialog closes on success.
 */
package com.application.freadom.dialog.assignment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.adapters.NothingSelectedAdapter
import com.application.freadom.adapters.assignments.AssigneeRecyclerViewAdapter
import com.application.freadom.databinding.CreateAssignmentDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.reading.assignment.AssigneeItem
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest
import com.application.freadom.modals.response.assignment.Classmate
import com.application.freadom.modals.response.assignment.SchoolSectionClassmates
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class CreateAssignmentDialogFragment : BaseBottomSheet() {


    /**
     * Decoded from the JSON argument in extractArgument; each entry is one section with an id, a
     * name and its classmates.
     */
    private lateinit var schoolSectionClassmates: List<SchoolSectionClassmates>
    private var _binding: CreateAssignmentDialogBinding? = null
    /**
     * Holds a key of readerType, not its label; it stays null until the spinner has a real row
     * picked, and while null the Reading Level list is empty.
     */
    var readerLevel: String? = null
    val binding: CreateAssignmentDialogBinding
        get() = _binding!!

    private lateinit var contentId: String
    private lateinit var contentName: String
    private lateinit var contentType: String

    private lateinit var assigneeAdapter: AssigneeRecyclerViewAdapter
    var students: List<Classmate>? = null

    /**
     * Index 0 is the empty "no type" value; indices 1 to 3 are matched against
     * selectedAssigneeType by the type buttons and by getAssigneeAdapterListData.
     */
    val assigneeTypes = arrayOf("", "Student", "Section", "Reading Level")
    var selectedAssigneeType = ""
    /**
     * Takes "Details", "AssigneeType" or "Assignees"; any value other than the first two makes the
     * Save button submit.
     */
    var currentPage = "Details"
    /**
     * Holds child ids for Student and Reading Level and section ids for Section; a type button
     * clears it whenever the type actually changes, so ids of one kind are never sent under
     * another type.
     */
    val selectedAssignee = mutableListOf<String>()



    /**
     * Key order matters: mapOf keeps insertion order, so the spinner's values and readerType.keys
     * stay index-aligned.
     */
    val readerType = mapOf(
        "struggling-reader" to "Struggling Reader",
        "average-reader" to "Average Reader",
        "excellent-reader" to "Excellent Reader"
    )

    /**
     * The factory runs lazily on first access and needs the fragment attached, since it reads the
     * activity's application.
     */
    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        val application = (requireActivity().application as FreadomApplication)
        AssignmentsViewModelFactory(application.assignmentRepository, application)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created for the bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        _binding = CreateAssignmentDialogBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)

        val window = dialog.window
        window?.setDimAmount(0.4f)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This inflation replaces the binding set in onCreateDialog, so later binding calls work
        // on the view returned here.
        _binding = CreateAssignmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because initComponents uses contentName and
        // schoolSectionClassmates.
        extractArgument()
        initComponents()
    }

    private fun extractArgument() {
        requireArguments().let {
            contentName = it.getString("arg1", "")
            contentId = it.getString("arg2", "")
            contentType = it.getString("arg3", "")
            // The TypeToken keeps the generic element type at runtime, so Gson can build
            // SchoolSectionClassmates objects instead of plain maps.
            schoolSectionClassmates = JsonUtils.arrayObjectify<SchoolSectionClassmates>(
                it.getString("arg4"),
                object : TypeToken<List<SchoolSectionClassmates>>() {}.type
            ) as List<SchoolSectionClassmates>
        }
    }

    fun initComponents() {

        // Each click toggles one id in selectedAssignee, then rebuilds the whole list so the item
        // selection flags match the set again.
        assigneeAdapter = AssigneeRecyclerViewAdapter(
            onAssigneeClicked = { clickedId ->
                if (selectedAssignee.contains(clickedId)) {
                    selectedAssignee.remove(clickedId)
                } else {
                    selectedAssignee.add(clickedId)
                }
                assigneeAdapter.submitList(getAssigneeAdapterListData())
                binding.loading.visibility = View.GONE
            }
        )
        binding.assigneeRv.adapter = assigneeAdapter

        // Flattens every section's classmates into one list; because of this, students is already
        // non-null below and getStudentData is only a fallback.
        students = schoolSectionClassmates.map { it.classmates }.flatten()
        students?.let {
            // The Reading Level option is offered only if at least one classmate has a non-null
            // readerType.
            if (it.find { student -> student.readerType != null } != null) {
                binding.levelAssigneeTypeBtn.visibility = View.VISIBLE
            } else {
                binding.levelAssigneeTypeBtn.visibility = View.GONE
            }
        }


        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            readerType.values.toList()
        )
        adapter.setDropDownViewResource(R.layout.assignment_reader_type_spinner_item)

        binding.spinner.prompt = "Select Reader Category"
        // Wraps the label adapter with an extra placeholder row at position 0, which shifts every
        // real label down by one.
        binding.spinner.adapter = NothingSelectedAdapter(
            adapter,
            R.layout.spinner_row_nothing_selected,
            requireContext()
        )
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the "nothing selected" placeholder row
                if (position != 0) {
                    // Undoes the placeholder offset: position 1 maps to key index 0,
                    // "struggling-reader".
                    val level = readerType.keys.toList()[position - 1]
                    readerLevel = level

                    students?.let {
                        val listData = getAssigneeAdapterListData()
                        assigneeAdapter.submitList(listData)
                        binding.loading.visibility = View.GONE
                        // The error text shows only when a level is chosen but no classmate has
                        // that readerType.
                        if (listData.isEmpty() && readerLevel != null) {
                            binding.errorTv.visibility = View.VISIBLE
                        } else {
                            binding.errorTv.visibility = View.GONE
                        }
                    } ?: run {
                        getStudentData()
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.etAssignmentDueDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog1 = DatePickerDialog(
                requireContext(),
                R.style.CustomDatePickerDialog,
                { view, year, month, dayOfMonth ->
                    val dueDateString = ("$year-${month + 1}-$dayOfMonth")
                    binding.etAssignmentDueDate.setText(dueDateString)
                },

                if (!binding.etAssignmentDueDate.text.isNullOrBlank()) (binding.etAssignmentDueDate.text!!.split(
                    "-"
                )[0].toInt()) else (calendar.get(Calendar.YEAR)),
                if (!binding.etAssignmentDueDate.text.isNullOrBlank()) (binding.etAssignmentDueDate.text!!.split(
                    "-"
                )[1].toInt() - 1) else (calendar.get(Calendar.MONTH)),
                if (!binding.etAssignmentDueDate.text.isNullOrBlank()) (binding.etAssignmentDueDate.text!!.split(
                    "-"
                )[2].toInt()) else (calendar.get(Calendar.DAY_OF_MONTH))
            )
            // Days before today cannot be picked; setting the minimum one second in the past keeps
            // today selectable.
            dialog1.datePicker.minDate = (System.currentTimeMillis() - 1000)
            dialog1.show()
        }

        binding.etContentName.setText(contentName)

        binding.btnSave.setOnClickListener {
            when (currentPage) {
                "Details" -> {
                    if (isInputValid()) {
                        // Slides the assignee-type page in from one full width to the right over
                        // 500 ms.
                        val animation: TranslateAnimation = TranslateAnimation(
                            TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                        )
                        animation.duration = 500

                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                // INVISIBLE hides the details page but keeps its layout space.
                                binding.assignmentDetailsll.visibility = View.INVISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                        })
                        binding.selectAssigneeTypeCl.startAnimation(animation)
                        binding.selectAssigneeTypeCl.visibility = View.VISIBLE
                        currentPage = "AssigneeType"
                    }
                }

                "AssigneeType" -> {
                    // The empty string means no type button has been pressed yet.
                    if (selectedAssigneeType != "") {
                        if (selectedAssigneeType == "Reading Level") {
                            // The reader-level spinner belongs only to the Reading Level type.
                            binding.spinner.visibility = View.VISIBLE
                        } else {
                            binding.spinner.visibility = View.GONE
                        }
                        val animation: TranslateAnimation = TranslateAnimation(
                            TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                        )
                        animation.duration = 500
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.assignmentDetailsll.visibility = View.INVISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })

                        binding.selectAssigneesCl.startAnimation(animation)
                        binding.selectAssigneesCl.visibility = View.VISIBLE
                        currentPage = "Assignees"
                        // The button now submits, so its label changes; the back arrow sets it to
                        // "Next" again.
                        binding.btnSave.text = "Save"

                    } else {
                        Utils.showToast(requireContext(), "Please select the assignee type.")
                    }
                }

                else -> {
                    // The details are checked again because this branch can be reached with any
                    // currentPage value other than the first two.
                    if (isInputValid() && selectedAssigneeType != "") {
                        // With nothing selected, the tap does nothing and shows no message.
                        if (selectedAssignee.isNotEmpty()) {
                            val name = binding.etAssignmentName.text.toString()
                            val description = binding.etAssignmentDesc.text.toString()
                            val dueDate = binding.etAssignmentDueDate.text.toString()
                            // Reading Level falls into the else branch and is sent as "child",
                            // because its selections are child ids.
                            val type = when (selectedAssigneeType) {
                                "Student" -> "child"
                                "Section" -> "section"
                                else -> "child"
                            }
                            val assignmentCreationRequest = AssignmentCreationRequest(
                                assignees = selectedAssignee.toList(),
                                assigneeType = type,
                                content = contentId,
                                contentMedia = contentType,
                                dueDate = dueDate,
                                description = description,
                                name = name
                            )
                            // Assignee ids are copied with toList, so later toggles do not change
                            // the request object.
                            createAssignment(assignmentCreationRequest)
                        }
                    }
                }
            }
        }

        binding.backIv.setOnClickListener {
            // Reverses the forward slide: the assignees page moves out to the right and is set
            // GONE once the animation ends.
            val animation: TranslateAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f
            )
            animation.duration = 500
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.selectAssigneesCl.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            binding.selectAssigneesCl.startAnimation(animation)
            // currentPage goes back to "AssigneeType", so the next Save tap reruns the type check
            // and slides the assignees page in again.
            binding.selectAssigneeTypeCl.visibility = View.VISIBLE
            currentPage = "AssigneeType"
            binding.btnSave.text = "Next"
        }

        binding.sectionAssigneeTypeBtn.setOnClickListener {
            // The selection is kept only if the same type is tapped again; switching from Student
            // to Section drops all chosen child ids.
            if (selectedAssigneeType != assigneeTypes[2]) {
                selectedAssignee.clear()
            }
            binding.errorTv.visibility = View.GONE
            selectedAssigneeType = assigneeTypes[2]
            binding.levelSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
            binding.studentsSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
            binding.sectionSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_checked_ic))
            // Submitting an empty list first clears the old rows before the layout manager changes
            // from list to grid.
            assigneeAdapter.submitList(listOf())
            // Sections are shown in two columns; the Student type uses a single-column list.
            binding.assigneeRv.layoutManager = GridLayoutManager(requireContext(), 2)
            assigneeAdapter.submitList(getAssigneeAdapterListData())
            binding.loading.visibility = View.GONE
        }

        binding.studentAssigneeTypeBtn.setOnClickListener {
            if (selectedAssigneeType != assigneeTypes[1]) {
                selectedAssignee.clear()
            }
            binding.errorTv.visibility = View.GONE
            selectedAssigneeType = assigneeTypes[1]
            binding.sectionSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
            binding.levelSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
            binding.studentsSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_checked_ic))
            assigneeAdapter.submitList(listOf())
            binding.assigneeRv.layoutManager = LinearLayoutManager(requireContext())

            // Student rows need the flattened classmates, so the data is built on demand if
            // students is still null.
            students?.let {
                assigneeAdapter.submitList(getAssigneeAdapterListData())
                binding.loading.visibility = View.GONE
            } ?: run {
                getStudentData()
            }


        }

        binding.levelAssigneeTypeBtn.setOnClickListener {

            // readerLevel is not reset here, so a level picked earlier still filters the list
            // after switching back to this type.
            if (selectedAssigneeType != assigneeTypes[3]) {
                selectedAssignee.clear()
            }
            selectedAssigneeType = assigneeTypes[3]

            binding.levelSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_checked_ic))
            binding.sectionSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
            binding.studentsSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
            assigneeAdapter.submitList(listOf())
            binding.assigneeRv.layoutManager = GridLayoutManager(requireContext(), 2)

            students?.let {
                val listData = getAssigneeAdapterListData()
                assigneeAdapter.submitList(listData)
                // Same rule as the spinner: the error appears only for a chosen level with no
                // matching classmates.
                if (listData.isEmpty() && readerLevel != null) {
                    binding.errorTv.visibility = View.VISIBLE
                } else {
                    binding.errorTv.visibility = View.GONE
                }
                binding.loading.visibility = View.GONE
            } ?: run {
                getStudentData()
            }


        }

    }

    /**
     * Builds the list for the current assignee type from the shared state, marking each item
     * selected when its id is in selectedAssignee; an empty or unknown type gives an empty list.
     */
    private fun getAssigneeAdapterListData(): List<AssigneeItem> {
        return when (selectedAssigneeType) {
            assigneeTypes[1] -> {
                // Student mode keeps the section grouping: each section item carries (classmate,
                // isSelected) pairs keyed by childId.
                students?.let {
                    schoolSectionClassmates.map {
                        AssigneeItem.SECTION_CLASSMATES(
                            id = it.id, name = it.name,
                            classmates = it.classmates.map { classmate ->
                                Pair(
                                    classmate,
                                    selectedAssignee.contains(classmate.childId)
                                )
                            })
                    }
                } ?: run {
                    listOf()
                }
            }

            assigneeTypes[2] -> {
                // Every section starts unselected, and the ids in selectedAssignee are then
                // marked: with sections s1 and s2 and the set holding only s2, just s2 is flagged.
                schoolSectionClassmates.map {
                    AssigneeItem.SECTION_DATA(id = it.id, name = it.name, isSelected = false)
                }.toMutableList().apply {
                    selectedAssignee.forEach { id ->
                        find { it.id == id }?.isSelected = true
                    }
                }
            }

            assigneeTypes[3] -> {
                students?.let {
                    if (readerLevel != null) {
                        // Only classmates whose readerType equals the chosen key are listed, each
                        // as a flat item keyed by childId.
                        it.filter { item -> item.readerType == readerLevel }.map { student ->
                            AssigneeItem.READER_LEVEL_CLASSMATE(
                                id = student.childId,
                                name = student.childName,
                                isSelected = selectedAssignee.contains(student.childId)
                            )
                        }
                    } else {
                        listOf()
                    }
                } ?: run {
                    listOf()
                }
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * Checks name, description and due date in that order; the first blank field shows its own
     * toast and the check returns false, so at most one message appears per tap.
     */
    private fun isInputValid(): Boolean {
        when {
            binding.etAssignmentName.text == null || binding.etAssignmentName.text.isNullOrBlank() -> {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.enter_assignment_name)
                )
                return false
            }

            binding.etAssignmentDesc.text == null || binding.etAssignmentDesc.text.isNullOrBlank() -> {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.enter_assignment_desc)
                )
                return false
            }

            binding.etAssignmentDueDate.text == null || binding.etAssignmentDueDate.text.isNullOrBlank() -> {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.select_due_date)
                )
                return false
            }

            else -> {
                return true
            }
        }
    }

    private fun getStudentData() {
        // Rebuilds students from the sections, as initComponents does, then refreshes the list.
        students = schoolSectionClassmates.map { it.classmates }.flatten()
        assigneeAdapter.submitList(getAssigneeAdapterListData())
    }

    private fun createAssignment(assignmentCreationRequest: AssignmentCreationRequest) {
        // With a null networkDisposable the safe call skips the whole chain, so no request is
        // made; otherwise the subscription is added there.
        assignmentViewModel.networkDisposable?.add(
            assignmentViewModel.createAssignment(assignmentCreationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loader is shown on subscription, before the network call begins.
                    Utils.showLoader(requireContext(), getString(R.string.error_general))
                }
                .subscribe(
                    {
                        Utils.hideLoader()
                        Utils.showToast(requireContext(), "Assignment Created Successfully.")
                        // The dialog closes only on success.
                        dismiss()
                    },
                    {
                        // On failure the loader is hidden and the dialog stays on the assignees
                        // page, so Save can be tapped again.
                        Utils.showToast(requireContext(), getString(R.string.error_general))
                        Utils.hideLoader()
                    }
                )
        )
    }

    companion object {

        /**
         * Creates a new instance of this fragment with the given arguments.
         */
        @JvmStatic
        fun newInstance(args: Bundle) = CreateAssignmentDialogFragment().apply {
            // The bundle must carry the keys arg1 to arg4, which extractArgument reads when the
            // view is created.
            arguments = args
        }
    }
}
