/*
 * Shows a non-cancelable, centered dialog describing one unit and passes the user's button choice
 * back to a handler supplied by the host. newInstance stores the argument Bundle. onViewCreated
 * then runs extractData, which decodes the unit from the JSON string under "arg1", before
 * initComponents, which reads that unit to fill the title, description and buttons. The layout's
 * binding calls back into this dialog, and each callback forwards to the external handler and then
 * dismisses. The host must call initializeListeners before any button is pressed.
 */
package com.application.freadom.dialog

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
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.DialogUnitListBinding
import com.application.freadom.extensions.parentUser
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils

/**
 * The dialog implements the handler interface itself so the layout can bind to it, and it relays
 * every event to the outer handler.
 */
class UnitListClickDialog: DialogFragment(), UnitListDialogHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): UnitListClickDialog {
            return UnitListClickDialog().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: DialogUnitListBinding
    /**
     * Set only by initializeListeners; a click before that call reads an uninitialized lateinit
     * and throws UninitializedPropertyAccessException.
     */
    private lateinit var handler: UnitListDialogHandler

    // Arguments & passed data
    private var isGpLockUnlockEnabled: Boolean = false
    /**
     * Assigned only when "arg1" is present, so without that argument the first read in
     * initComponents throws.
     */
    private lateinit var freadomFutureUnitResponse: FreadomFutureUnitResponse

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUnitListBinding.inflate(inflater, container, false)
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    fun initializeListeners(handler: UnitListDialogHandler) {
        this.handler = handler
    }

    /**
     * Builds a plain Dialog with no title, a transparent background and no dimming, spanning the
     * full width with wrapped height and centered.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val window: Window? = dialog.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            params.dimAmount = 0f
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window.getAttributes returns the window's live LayoutParams, so params is this same
            // object and the assignment below applies the animation together with the size and
            // gravity.
            window.attributes?.windowAnimations = R.style.CustomDialog
            window.attributes = params
        }
        return dialog
    }

    fun initComponents() {
        binding.handler = this
        binding.cvSupport.background = ContextCompat.getDrawable(requireContext(), R.drawable.xml_bg_roundedcorner_white)

        binding.tvUnitTitle.text = freadomFutureUnitResponse.name

        binding.tvUnitDescription.text = freadomFutureUnitResponse.short_description
        // With no parent user, neither branch runs and the button visibility stays as the layout
        // defines it.
        requireContext().parentUser?.let { user: User ->
            if (user.isTeacher) {
                // Only a teacher with "arg3" true gets the lock controls; every other case shows
                // just the start button.
                if(isGpLockUnlockEnabled) {
                    binding.lockStartCl.visibility = View.VISIBLE
                    // The label offers the opposite of the current state, e.g. a locked unit shows
                    // the unlock text.
                    binding.btnLock.text = if (freadomFutureUnitResponse.is_locked) getString(R.string.unlock_unit) else getString(R.string.lock_unit)
                    binding.btnStart.visibility = View.GONE
                    // Narrows the dialog to the first element of the returned array minus 100,
                    // e.g. 1080 gives 980, and keeps the height wrapped.
                    val windowSize = ScreenUtils.getScreenDimensionsAsArray(requireActivity())
                    if (windowSize != null) dialog?.window?.setLayout(windowSize[0] - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                }else{
                    binding.lockStartCl.visibility = View.GONE
                    binding.btnStart.visibility = View.VISIBLE
                }
            } else {
                binding.lockStartCl.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
            }
        }
        // This applies to every role: a completed unit relabels btnStartUnit whether or not the
        // lock controls are shown.
        if (freadomFutureUnitResponse.is_completed) {
            binding.btnStartUnit.text = "View Unit"
        }
    }

    /**
     * extract passed arguments
     */
    private fun extractData() {
        // "arg3" falls back to false when absent, which hides the lock controls.
        requireArguments().let {
            it.getString("arg1")?.run {
                freadomFutureUnitResponse = JsonUtils.objectify(this, FreadomFutureUnitResponse::class.java) as FreadomFutureUnitResponse
            }
            isGpLockUnlockEnabled = it.getBoolean("arg3")
        }
    }

    override fun onCloseButtonCallBack() {
        handler.onCloseButtonCallBack()
        dismiss()
    }

    override fun onClickStartUnit() {
        handler.onClickStartUnit()
        dismiss()
    }

    /**
     * One button toggles the lock, and the unit's is_locked value as decoded at open time picks
     * the direction: locked leads to onUnlockUnit, otherwise onLockUnit.
     */
    override fun onLockUnit() {
        if (freadomFutureUnitResponse.is_locked) {
            handler.onUnlockUnit()
        } else {
            handler.onLockUnit()
        }
        dismiss()
    }

    override fun onUnlockUnit() {
        handler.onUnlockUnit()
        dismiss()
    }

}
