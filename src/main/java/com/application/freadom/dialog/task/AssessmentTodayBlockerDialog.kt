/*
 * Shows a full-width, non-cancelable dialog saying an assessment is scheduled today, with one
 * button that opens the task activity on the baseline assessments screen. onCreateDialog builds a
 * title-less, transparent, undimmed window. onCreateView inflates the binding. onViewCreated then
 * fills the text from the "baseline_assessment_name" argument and wires the button. The binding is
 * only set in onCreateView, so initComponents must not run before that.
 */
package com.application.freadom.dialog.task

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.databinding.AssessmentTodayBlockerDialogBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.utils.Constants.MainFragments

class AssessmentTodayBlockerDialog : DialogFragment() {
    lateinit var binding: AssessmentTodayBlockerDialogBinding

    companion object {

        fun newInstance(args: Bundle): AssessmentTodayBlockerDialog {
            return AssessmentTodayBlockerDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssessmentTodayBlockerDialogBinding.inflate(inflater, container, false)
        // With back press and outside touches also disabled in onCreateDialog, nothing in this
        // class dismisses the dialog, so the button is the user's way forward.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    private fun extractData() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            val wlp = window.attributes
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // A dim amount of 0 keeps the screen behind fully visible.
            wlp.dimAmount = 0F
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.CENTER

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes?.windowAnimations = R.style.CustomDialog
            // Assigning the attributes back applies the width, gravity, dim and animation edits to
            // the window; changing the object alone is not enough.
            window.attributes = wlp
        }
        return dialog
    }

    /**
     * Call back function for initializing views and event handling
     */
    fun initComponents() {
        // Falls back to "Assessment" when the arguments are null or lack the key.
        val baselineAssessmentName = arguments?.getString("baseline_assessment_name") ?: "Assessment"
        binding.assessmentScheduledTodayTv.text = getString(R.string.iro_baseline_assessment_scheduled_today, baselineAssessmentName)
        binding.goToAssessmentBtn.setOnClickListener {
            requireContext().startHapticAnimation()
            val bundle = Bundle().apply {
                // arg_code selects which screen the task activity opens; here it is the baseline
                // assessments fragment. The cast on the next line throws if the host is not a
                // BaseActivity.
                putInt("arg_code", MainFragments.FRAG_BASELINE_ASSESSMENTS)
            }
            (requireActivity() as BaseActivity).moveToTaskActivity( bundle,false)
        }
    }
}
