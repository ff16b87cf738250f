/*
 * Bottom sheet that asks the user for their state. Its cancel and done buttons are bound to this
 * dialog. Done checks that the text field isn't blank: if it is, an error label appears and the
 * sheet stays open; otherwise the sheet dismisses and hands the entered text to the caller's
 * handler. Cancel dismisses without telling the handler.
 */
package com.application.freadom.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.freadom.databinding.DialogGetUserLocationBinding
import com.application.freadom.fragments.childprofile.GetUserLocationDialogHandler
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet

class GetUserLocationDialog(val handler: GetUserLocationDialogHandler) :
    BaseBottomSheet(), GetUserLocationHandler {

    /**
     * Used when the system recreates the fragment. The entered state is then passed to a handler
     * that ignores it.
     */
    constructor() : this(object : GetUserLocationDialogHandler { override fun EnteredUserStateCallBack(state: String) {} })

    private var _binding: DialogGetUserLocationBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogGetUserLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.handler = this

    }

    override fun onCancelCallBack() {
        dismiss()
    }

    override fun onDoneButtonCallBack() {
        Log.v("Debug testing","done clicked")
        // Text that is empty or only whitespace counts as invalid.
        if(binding.etUserState.text.isNullOrBlank()){
            binding.tvInvalidEntry.visibility = View.VISIBLE
        }
        else {
            dismiss()
            // Called after dismiss, reading the field that is still bound.
            handler.EnteredUserStateCallBack(binding.etUserState.text.toString())
        }

    }

    companion object {
        fun newInstance(
            args: Bundle?,
            handler: GetUserLocationDialogHandler,
        ): GetUserLocationDialog{
            val dialog = GetUserLocationDialog(handler)

            dialog.arguments = args

            return dialog
        }
    }

}
