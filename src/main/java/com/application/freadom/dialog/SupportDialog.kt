/*
 * Shows a non-cancelable bottom sheet with email, call, FAQ and cancel actions, and passes each
 * action to a supplied handler before dismissing itself. newInstance pairs the handler with
 * arguments. onCreateDialog inflates the data-bound layout, and initComponents sets this dialog as
 * the binding's handler, so clicks in the layout reach the overrides here, and then applies the
 * card background.
 */
package com.application.freadom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.DialogSupportBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

class SupportDialog(val handler: SupportDialogHandler) :
    AbstractBottomSheetDialogFragment(), SupportDialogHandler {

    /**
     * Uses a handler with empty methods when the sheet is built without newInstance; the buttons
     * then only dismiss.
     */
    constructor() : this(object : SupportDialogHandler { override fun onEmailButtonCallBack() {} override fun onCallButtonCallBack() {} override fun onFAQButtonCallBack() {} override fun onCancelCallBack() {} })

    private lateinit var binding: DialogSupportBinding

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: SupportDialogHandler): SupportDialog {
            val dialog = SupportDialog(handler)
            dialog.arguments = args
            return dialog
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogSupportBinding.inflate(LayoutInflater.from(dialog.context))
        // Lets the binding observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        isCancelable = false
        // Needs binding, so it must follow the inflate above.
        initComponents()
        return dialog
    }

    /**
     * The handler runs before dismiss, while the sheet is still shown; the same order holds for
     * the other three callbacks.
     */
    override fun onEmailButtonCallBack() {
        handler.onEmailButtonCallBack()
        dismiss()
    }

    override fun onCallButtonCallBack() {
        handler.onCallButtonCallBack()
        dismiss()
    }

    override fun onFAQButtonCallBack() {
        handler.onFAQButtonCallBack()
        dismiss()
    }

    override fun onCancelCallBack() {
        handler.onCancelCallBack()
        dismiss()
    }

    override fun initComponents() {
        binding.handler = this
        binding.cvSupport.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )
    }

}
