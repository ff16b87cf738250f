/*
 * Shows a centered, non-cancelable dialog for one BaselineAssessment, parsed from JSON in the
 * "arg1" argument. If it was not attempted, the dialog shows the start button; otherwise it shows
 * the completed section instead. The class implements StartBaselineDialogHandler itself and binds
 * itself to the layout. Each button callback forwards to the handler given through
 * initializeListener, then dismisses. initializeListener must be called before any button is
 * pressed, and arg1 must be present; otherwise a lateinit read throws.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.databinding.StartBaselineAssessmentDialogBinding
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.utils.JsonUtils
import kotlin.jvm.JvmStatic

class StartBaselineAssessmentDialog : DialogFragment(), StartBaselineDialogHandler {
    private lateinit var baselineAssessment: BaselineAssessment
    private lateinit var binding: StartBaselineAssessmentDialogBinding
    /**
     * Lateinit, so any button press before initializeListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handler: StartBaselineDialogHandler
    private var isGpLockUnlockEnabled: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): StartBaselineAssessmentDialog {
            return StartBaselineAssessmentDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartBaselineAssessmentDialogBinding.inflate(inflater, container, false)
        isCancelable = false
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    fun initializeListener(handler: StartBaselineDialogHandler) {
        this.handler = handler
    }

    private fun extractData() {
        // requireArguments throws IllegalStateException when the dialog was created with null
        // args, even though newInstance accepts them.
        val args = requireArguments().getString("arg1")
        // When arg1 is absent, baselineAssessment stays uninitialized and initComponents throws on
        // its first read of the name.
        args?.let {
            baselineAssessment = JsonUtils.objectify(args, BaselineAssessment::class.java) as BaselineAssessment
        }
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
            wlp.dimAmount = 0F
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.CENTER

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes?.windowAnimations = R.style.CustomDialog
            window.attributes = wlp
        }
        return dialog
    }

    fun initComponents() {
        // Routes the layout's click expressions to the overrides below, which relay them to the
        // external handler.
        binding.handler = this
        binding.cvSupport.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.xml_bg_roundedcorner_white)
        binding.tvUnitTitle.text = baselineAssessment.name
        // For example, alreadyAttempt = true shows the completed description, hides btnStart and
        // shows completedCl; false does the reverse.
        if (baselineAssessment.alreadyAttempt) {
            binding.tvUnitDescription.text = getString(R.string.baseline_assessment_completed_desc)
            binding.btnStart.gone()
            binding.completedCl.visible()
        } else {
            binding.tvUnitDescription.text = getString(R.string.baseline_assessment_desc)
            binding.btnStart.visible()
            binding.completedCl.gone()
        }
    }

    override fun onCloseButtonCallBack() {
        // The handler is called before dismiss, so it runs while this fragment is still attached.
        handler.onCloseButtonCallBack()
        dismiss()
    }

    override fun onClickStartAssessment() {
        handler.onClickStartAssessment()
        dismiss()
    }

    override fun onViewReport() {
        handler.onViewReport()
        dismiss()
    }

    override fun onViewCertificate() {
        handler.onViewCertificate()
        dismiss()
    }

    override fun onStart() {
        super.onStart()
    }
}
