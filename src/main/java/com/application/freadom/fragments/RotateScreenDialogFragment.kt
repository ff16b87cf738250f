/*
 * Shows a full-screen, non-cancelable dialog playing a rotate-screen animation from a raw
 * resource, closable only through its close button. onCreateDialog builds the dialog and keeps it
 * in mDialog, which the close button later dismisses.
 */
package com.application.freadom.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.databinding.FragmentRotateScreenDialogBinding
import com.application.freadom.utils.ImageUtils

class RotateScreenDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentRotateScreenDialogBinding
    private lateinit var mDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRotateScreenDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * DialogFragment calls this before onCreateView, so mDialog is set by the time initComponents
     * wires the close button. Disabling cancel and outside touches leaves the close button as the
     * only exit.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(
                Window.FEATURE_NO_TITLE
            )
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        return mDialog
    }

    /**
     * Runs from onViewCreated, after binding has been inflated.
     */
    private fun initComponents() {
        ImageUtils.loadImageRawWithoutAnimationWithoutPlaceHolder(
            requireContext(),
            R.raw.rotate_screen,
            binding.ivRotateScreenGif
        )

        binding.ivClosePdf.setOnClickListener { mDialog.dismiss() }
    }
}
