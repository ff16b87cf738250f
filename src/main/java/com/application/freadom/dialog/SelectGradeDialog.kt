/*
 * Shows grades in a half-screen, non-cancelable bottom sheet backed by a RecyclerView. The
 * arguments are parsed once into gradeList, whose isGradeSelected flags drive what the adapter
 * shows. selectedGrade tracks the grade that Done will report. Tapping a row moves the flag and
 * enables Done. The binding's handler (this object) routes Done and cancel back to the
 * SelectGradeDialogHandler, each after dismissing.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.NewGradeAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.SelectStateDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.fragments.splashandonboard.SelectGradeDialogHandler
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

/**
 * Bottom sheet listing the grades from the "arg1" JSON argument. The grade named by "arg2", or
 * one of the names in the "arg3" JSON array, starts selected. Done reports the selected grade,
 * close reports null.
 */
class SelectGradeDialog(private val handler: SelectGradeDialogHandler) : BaseBottomSheet(), SelectStateHandler {

    private lateinit var binding: SelectStateDialogBinding
    private lateinit var gradeAdapter: NewGradeAdapter
    /**
     * Empty until extractArguments parses arg1. The adapter receives this same list, so flag
     * changes appear after notifyDataSetChanged.
     */
    private var gradeList = listOf<GradeDetail>()
    /**
     * Null until a grade is preselected or tapped; Done stays disabled while it is null.
     */
    private var selectedGrade: GradeDetail? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = SelectStateDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        isCancelable = false
        // Passes half the screen height to initBottomSheet.
        initBottomSheet(dialog, binding.root, ScreenUtils.getScreenHeight(requireContext()) / 2)
        initComponents()
        return dialog
    }

    private fun initComponents() {
        binding.handler = this
        binding.cvSelectSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )
        binding.tvSelectSection.text = getString(R.string.pick_a_grade)
        // Must run before submitList and setDoneEnabled, which read gradeList and selectedGrade.
        extractArguments()
        binding.rvSection.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports a tapped row by its position.
        gradeAdapter = NewGradeAdapter(::onGradeSelected)
        binding.rvSection.adapter = gradeAdapter
        gradeAdapter.submitList(gradeList)
        setDoneEnabled(selectedGrade != null)
    }

    private fun extractArguments() {
        requireArguments().let { args ->
            if (Utils.isNotEmpty(args.getString("arg1")))
                gradeList = JsonUtils.arrayObjectify<GradeDetail>(
                    args.getString("arg1"),
                    object : TypeToken<List<GradeDetail>>() {}.type
                )
            val preSelectedNames = mutableListOf<String>()
            args.getString("arg2")?.let { preSelectedNames.add(it) }
            if (Utils.isNotEmpty(args.getString("arg3")))
                preSelectedNames.addAll(
                    JsonUtils.arrayObjectify<String>(
                        args.getString("arg3"),
                        object : TypeToken<List<String>>() {}.type
                    )
                )
            // Without any names, the flags that arrived inside arg1 are kept as they are.
            if (preSelectedNames.isNotEmpty()) {
                // A grade is flagged exactly when its name is in the list. For example, arg2
                // "Grade 2" with arg3 ["Grade 5"] flags both grades.
                gradeList.forEach { it.isGradeSelected = it.gradeName in preSelectedNames }
            }
            // When several grades are flagged, the last one in list order becomes the selection.
            // In the example above that is Grade 5, if it comes after Grade 2.
            selectedGrade = gradeList.lastOrNull { it.isGradeSelected }
        }
    }

    private fun onGradeSelected(position: Int) {
        // Positions outside the list are ignored.
        if (position !in gradeList.indices) return
        // Single selection: every flag is cleared before the tapped one is set, and then the whole
        // list is redrawn.
        gradeList.forEach { it.isGradeSelected = false }
        gradeList[position].isGradeSelected = true
        gradeAdapter.notifyDataSetChanged()
        selectedGrade = gradeList[position]
        setDoneEnabled(true)
    }

    private fun setDoneEnabled(isEnabled: Boolean) {
        // A disabled Done is dimmed to 60% opacity.
        binding.btnDone.alpha = if (isEnabled) 1.0f else 0.6f
        binding.btnDone.isEnabled = isEnabled
    }

    /**
     * Dismisses first, then reports null so the caller knows no grade was chosen.
     */
    override fun onCancelCallBack() {
        dismiss()
        handler.onSelectGradeCallBack(null)
    }

    /**
     * Reports selectedGrade. Done is only enabled once selectedGrade has been set.
     */
    override fun onDoneButtonCallBack() {
        dismiss()
        handler.onSelectGradeCallBack(selectedGrade)
    }

    companion object {
        fun newInstance(args: Bundle, handler: SelectGradeDialogHandler): SelectGradeDialog {
            val fragment = SelectGradeDialog(handler)
            fragment.arguments = args
            return fragment
        }
    }
}
