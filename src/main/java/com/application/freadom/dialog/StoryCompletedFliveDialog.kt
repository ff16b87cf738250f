/*
 * Shows a non-cancelable bottom sheet after a story is completed. The sheet is styled by a boolean
 * read from its arguments, and it passes each of its three button callbacks to a supplied handler
 * before dismissing itself. newInstance pairs the handler with the arguments. onCreateDialog
 * inflates the data-bound layout, reads the flag through extractData and then calls
 * initComponents, which depends on that flag already being set. The binding gets this dialog as
 * its handler, so clicks in the layout reach the overrides here, which pass them on.
 */
package com.application.freadom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.DialogStoryCompletedFliveBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

class StoryCompletedFliveDialog(val handler: StoryCompleteFliveDialogHandler) :
    AbstractBottomSheetDialogFragment(), StoryCompleteFliveDialogHandler {

    /**
     * Supplies a handler whose methods do nothing, so a sheet the fragment manager recreates with
     * this constructor still dismisses on each button but notifies no one.
     */
    constructor() : this(object : StoryCompleteFliveDialogHandler { override fun onBookTrialButtonCallBack() {} override fun onDismissButtonCallBack() {} override fun onCloseButtonCallBack() {} })

    private lateinit var binding: DialogStoryCompletedFliveBinding

    /**
     * Set only from the "arg1" argument in extractData; it stays false when the arguments are null
     * or lack that key.
     */
    private var isFromVideoAsk = false


    companion object {
        @JvmStatic
        fun newInstance(
            args: Bundle?,
            handler: StoryCompleteFliveDialogHandler
        ): StoryCompletedFliveDialog {
            val dialog = StoryCompletedFliveDialog(handler)
            dialog.arguments = args
            return dialog
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogStoryCompletedFliveBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        // Must run before initComponents, which branches on isFromVideoAsk.
        extractData()
        dialog.setContentView(binding.root)
        isCancelable = false
        initComponents()
        return dialog
    }

    private fun extractData() {
        arguments?.let { arg ->
            isFromVideoAsk = arg.getBoolean("arg1", false)
        }
    }

    override fun initComponents() {
        binding.handler = this
        if (isFromVideoAsk) {
            binding.ivFluencyStoryComplete.setImageResource(R.drawable.ic_congrats)
            binding.tvAllDone.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_purple_1
                )
            )
        } else {
            binding.cvSupport.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.orange_upper_round_edges_selector
            )
        }
        // Falls back to "Hey" when there is no user or the user's name is null or empty; getUser
        // is called a second time to read the name.
        binding.childName = if (requireContext().getUser()?.name?.isNotEmpty() == true) {
            requireContext().getUser()?.name
        } else {
            "Hey"
        }
    }

    /**
     * Each callback notifies the handler first and then dismisses, so the handler runs while the
     * sheet is still shown.
     */
    override fun onCloseButtonCallBack() {
        handler.onCloseButtonCallBack()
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
}
