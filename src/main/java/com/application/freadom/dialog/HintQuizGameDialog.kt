/*
 * Bottom sheet for a quiz game hint that cannot be cancelled. Its layout calls back into this
 * dialog through data binding. Each of the three buttons, for closing the hint, booking a trial or
 * dismissing, first forwards to the caller's handler and then closes the sheet. So the caller
 * always hears about the choice before the sheet goes away.
 */
package com.application.freadom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.application.freadom.R
import com.application.freadom.databinding.BottomSheetHintDialogBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

import kotlin.jvm.JvmStatic

class HintQuizGameDialog(val handler: HintDialogHandler) : AbstractBottomSheetDialogFragment(), HintDialogHandler {

    /**
     * Kept for recreation by the system. Its handler ignores book-trial and dismiss clicks, so on
     * a recreated instance those buttons just close the sheet.
     */
    constructor() : this(object : HintDialogHandler { override fun onBookTrialButtonCallBack() {} override fun onDismissButtonCallBack() {} })

    private lateinit var binding: BottomSheetHintDialogBinding

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = BottomSheetHintDialogBinding.inflate(LayoutInflater.from(dialog.context))
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)

        // Only the three buttons can close it; back press and outside taps are ignored.
        isCancelable = false

        initComponents()

        return dialog
    }

    override fun initComponents() {
        binding.handler = this
        // Gives the card its orange upper rounded edges, and needs an attached context because
        // requireContext throws otherwise.
        binding.cvSupport.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.orange_upper_round_edges_selector
        )

    }

    override fun onCloseHintButtonCallBack() {
        // The handler is notified before dismiss, while the fragment is still attached.
        handler.onCloseHintButtonCallBack()
        dismiss()
    }

    override fun onBookTrialButtonCallBack() {
        handler.onBookTrialButtonCallBack()
        dismiss()
    }

    override fun onDismissButtonCallBack() {
        handler.onDismissButtonCallBack()
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: HintDialogHandler): HintQuizGameDialog {
            val dialog = HintQuizGameDialog(handler)
            dialog.arguments = args
            return dialog
        }
    }
}
