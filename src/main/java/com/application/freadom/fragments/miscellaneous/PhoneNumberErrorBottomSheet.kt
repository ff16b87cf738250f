/*
 * Shows a non-cancellable sheet with a caller-supplied description and action label, reporting the
 * close icon as a negative and the action button as a positive result before dismissing. Unlike
 * the leaderboard sheet, it skips initBottomSheet, so the base sizing, hide callback and window
 * styling are not applied.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.application.freadom.R
import com.application.freadom.fragments.splashandonboard.PhoneNumberErrorClickAction

class PhoneNumberErrorBottomSheet(val description:String,val buttonText:String,val listener: PhoneNumberErrorClickAction) : BaseBottomSheet(),View.OnClickListener {

    /**
     * When the framework rebuilds the sheet, the texts return through the arguments while the
     * listener is this one, which ignores both clicks.
     */
    constructor() : this("", "", object : PhoneNumberErrorClickAction { override fun onPositiveButtonClicked() {} override fun onNegativeButtonClicked() {} })

    // Kept in the arguments too, which the fragment manager restores for a sheet it rebuilds.
    init { arguments = bundleOf("arg1" to description, "arg2" to buttonText) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // init the dialog
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        // init the dialog layout
        val view = View.inflate(activity, R.layout.phone_number_error_bottomsheet, null)
        dialog.setContentView(view)

        // set cancellable false
        isCancelable = false
        // init other components
        initComponents(view)
        return dialog
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id){
            R.id.iv_close ->{
                listener.onNegativeButtonClicked()
                dismiss()
            }
            R.id.btnAction ->{
                listener.onPositiveButtonClicked()
                dismiss()
            }
        }

    }


    private fun initComponents(view: View) {
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        view.findViewById<Button>(R.id.btnAction).setOnClickListener(this)
        // The stored argument wins; the constructor value is only the fallback when the key is
        // absent.
        view.findViewById<TextView>(R.id.tvDescription).text = requireArguments().getString("arg1", description)
        view.findViewById<Button>(R.id.btnAction).text = requireArguments().getString("arg2", buttonText)
    }
}
