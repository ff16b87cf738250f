/*
 * Shows a bottom-sheet dialog whose layout is inflated through data binding, with this fragment as
 * the binding's click handler. The done action runs the callback supplied at construction and then
 * closes the sheet, while the dismiss action only closes it.
 */
package com.application.freadom.fragments.cmfluency

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import com.application.freadom.databinding.FragmentCmFluencySuccessBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CmFluencySuccessBottomSheetFragment(
    private val onDoneButtonCallBack: () -> Unit
) : BottomSheetDialogFragment(), CmFluencySuccessBottomSheetHandler {

    /**
     * The no-argument constructor supplies an empty callback, so done then only dismisses; the
     * framework uses this constructor when it recreates the fragment.
     */
    constructor() : this({})

    private lateinit var binding: FragmentCmFluencySuccessBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The binding is inflated from the dialog's context inside onCreateDialog, so it exists
        // before initComponents sets the handler.
        binding = FragmentCmFluencySuccessBottomSheetBinding.inflate(LayoutInflater.from(dialog.context))
        binding.setLifecycleOwner(this)
        dialog.setContentView(binding.root)
        initComponents()

        return dialog
    }

    private fun initComponents() {
        binding.setHandler(this)
    }

    override fun onDoneButtonClicked() {
        // The callback runs before dismiss, while the sheet is still showing.
        onDoneButtonCallBack.invoke()
        dismiss()
    }

    override fun onDismissButtonClicked() {
        dismiss()
    }
}
