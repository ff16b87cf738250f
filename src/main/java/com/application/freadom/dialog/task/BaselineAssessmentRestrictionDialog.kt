/*
 * Shows a non-cancelable bottom sheet carrying a restriction message and forwards its close and
 * dismiss buttons to an optional SpeakingOlympiadRestrictionHandler. Unlike the other dialogs
 * here, it builds its content inside onCreateDialog by inflating the binding from the dialog's
 * context before initComponents runs. The listener is set through setListener; without one, both
 * buttons only dismiss.
 */
package com.application.freadom.dialog.task

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.BaselineAssessmentRestrictionDialogBinding
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

class BaselineAssessmentRestrictionDialog : AbstractBottomSheetDialogFragment(),
    BaselineAssessmentRestrictionDialogHandler {
    private lateinit var binding: BaselineAssessmentRestrictionDialogBinding

    private var handler: SpeakingOlympiadRestrictionHandler? = null

    companion object {
        fun newInstance(args: Bundle?): BaselineAssessmentRestrictionDialog {
            return BaselineAssessmentRestrictionDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        binding =
            BaselineAssessmentRestrictionDialogBinding.inflate(LayoutInflater.from(dialog.context))
        // Lets data-binding expressions in the layout observe this fragment's lifecycle.
        binding.lifecycleOwner = this
        extractData()
        dialog.setContentView(binding.root)
        isCancelable = false
        initComponents()
        return dialog
    }

    override fun initComponents() {
        // The layout's button expressions call back into this class through this binding variable.
        binding.handler = this
        binding.cvSupport.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.orange_upper_round_edges_selector)
        val message = arguments?.getString("baseline_assessment_restriction_msg")
        // When the message argument is missing, the layout's default text is left in place.
        message?.let {
            binding.tvMessage.text = it
        }

    }

    override fun onCloseButtonCallBack() {
        // The safe call means a missing listener is skipped and the sheet still closes.
        handler?.onCloseButtonCallBack()
        dismiss()
    }

    override fun onDismissButtonCallBack() {
        handler?.onDismissButtonCallBack()
        dismiss()
    }

    fun setListener(handler: SpeakingOlympiadRestrictionHandler) {
        this.handler = handler
    }

    private fun extractData() {
    }
}
