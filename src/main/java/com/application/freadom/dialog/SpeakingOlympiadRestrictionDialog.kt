/*
 * Shows a non-cancelable bottom sheet with three actions: close, play speech game and dismiss.
 * Data binding (binding.handler = this) sends each button to the dialog's own
 * SpeakingOlympiadRestrictionHandler method. Each method first relays the same callback to the
 * optional outside handler and then dismisses the sheet.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.DialogSpeakingOlympiadRestrictionBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

class SpeakingOlympiadRestrictionDialog : AbstractBottomSheetDialogFragment(),
    SpeakingOlympiadRestrictionHandler {

    private lateinit var binding: DialogSpeakingOlympiadRestrictionBinding
    /**
     * Nullable, so without setListener the buttons only close the sheet.
     */
    private var handler: SpeakingOlympiadRestrictionHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        binding =
            DialogSpeakingOlympiadRestrictionBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        extractData()
        dialog.setContentView(binding.root)
        // Back presses and outside taps are ignored, so only the three actions close the sheet.
        isCancelable = false
        initComponents()

        return dialog
    }

    override fun initComponents() {
        binding.handler = this

        binding.cvSupport.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.orange_upper_round_edges_selector
        )
    }

    private fun extractData() {

    }

    fun setListener(handler: SpeakingOlympiadRestrictionHandler) {
        this.handler = handler
    }

    override fun onCloseButtonCallBack() {
        // The outside handler is notified before the sheet is dismissed. The other two actions
        // keep the same order.
        handler?.onCloseButtonCallBack()
        dismiss()
    }

    override fun onPlaySpeechGameCallBack() {
        handler?.onPlaySpeechGameCallBack()
        dismiss()
    }

    override fun onDismissButtonCallBack() {
        handler?.onDismissButtonCallBack()
        dismiss()
    }

    companion object {
        fun newInstance(args: Bundle): SpeakingOlympiadRestrictionDialog {
            val fragment = SpeakingOlympiadRestrictionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
