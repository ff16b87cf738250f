/*
 * Shows a bottom sheet when a fluency story is complete. Its buttons are wired through data
 * binding with the dialog itself as handler, and they close it, go back to the feed or open the
 * report. The last two forward to the caller's handler first and then dismiss, while close only
 * dismisses. The sheet cannot be cancelled, so these buttons are the only way out.
 */
package com.application.freadom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.application.freadom.R
import com.application.freadom.databinding.DialogCmFluencyStoryCompleteBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

import kotlin.jvm.JvmStatic

class CmFluencyStoryCompleteDialog(val handler: CmFluencyStoryCompleteHandler) : AbstractBottomSheetDialogFragment(), CmFluencyStoryCompleteHandler {

    /**
     * The system recreates fragments through a no-arg constructor. An instance made this way has a
     * handler that does nothing, so its buttons only dismiss.
     */
    constructor() : this(object : CmFluencyStoryCompleteHandler { override fun onCloseButtonCallBack() {} override fun onBackToFeedCallBack() {} override fun onViewReportButtonCallBack() {} })

    private lateinit var binding: DialogCmFluencyStoryCompleteBinding

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogCmFluencyStoryCompleteBinding.inflate(LayoutInflater.from(dialog.context))
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)

        // Back press and outside taps no longer dismiss the sheet.
        isCancelable = false

        // This must run after binding is assigned above, because initComponents reads it.
        initComponents()

        return dialog
    }

    override fun initComponents() {
        binding.handler = this
        binding.cvSupport.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )

    }

    override fun onCloseButtonCallBack() {
        dismiss()
    }

    override fun onBackToFeedCallBack() {
        // The handler runs before dismissal, while the dialog is still attached.
        handler.onBackToFeedCallBack()
        dismiss()

    }

    override fun onViewReportButtonCallBack() {
        handler.onViewReportButtonCallBack()
        dismiss()

    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: CmFluencyStoryCompleteHandler): CmFluencyStoryCompleteDialog {
            // Arguments are attached before the fragment is shown, so the handler travels only as
            // a constructor field and not in the Bundle.
            val dialog = CmFluencyStoryCompleteDialog(handler)
            dialog.arguments = args
            return dialog
        }
    }
}
