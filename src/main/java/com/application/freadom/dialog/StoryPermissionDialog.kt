/*
 * Shows a centered, non-cancelable plain dialog that offers two story choices and reports the
 * tapped one to a listener. setCallback must be called before the dialog is created, because
 * onCreateDialog builds the Dialog from mContext, a lateinit field that throws if unset. The
 * listener may stay null, in which case a tap only dismisses. onCreateView inflates the binding,
 * onStart wires both text views to onClick, and onClick picks the listener method by comparing the
 * clicked view with the binding's views.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.content.Context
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
import com.application.freadom.databinding.DialogStoryPermissionBinding
import com.application.freadom.listeners.StoryPermissionDialogListener
import java.util.Objects

class StoryPermissionDialog : DialogFragment() {

    private lateinit var mContext: Context
    private var _binding: DialogStoryPermissionBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding: DialogStoryPermissionBinding get() = _binding!!
    private var listener: StoryPermissionDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogStoryPermissionBinding.inflate(layoutInflater, container, false)
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the same click handler is set again each time, replacing the
        // previous one.
        setListeners()
    }

    fun setCallback(context: Context, listener: StoryPermissionDialogListener) {
        mContext = context
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = Dialog(Objects.requireNonNull(mContext))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // A dim of zero leaves the screen behind unshaded; together with the transparent
            // window background, only the inflated layout is drawn.
            layoutParams.dimAmount = 0f
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // layoutParams is the object returned by window.attributes, so this animation is
            // applied together with the other fields by the assignment below.
            window.attributes?.windowAnimations = R.style.CustomDialog
            window.attributes = layoutParams
        }
        return dialog
    }

    private fun setListeners() {
        binding.tvTakeToMyStory.setOnClickListener(::onClick)
        binding.tvTakeToStory.setOnClickListener(::onClick)
    }

    private fun onClick(view: View) {
        when {
            view == binding.tvTakeToStory -> listener?.onTakeToStory()
            view == binding.tvTakeToMyStory -> listener?.onTakeToMyStory()
        }
        // Runs after either branch, whether or not a listener was set.
        dismiss()
    }
}
