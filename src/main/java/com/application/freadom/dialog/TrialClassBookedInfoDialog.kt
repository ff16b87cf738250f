/*
 * Shows a non-cancelable bottom sheet that confirms a booked trial class and fills in the name,
 * grade, date and time from its arguments. The constructor stores the Bundle as arguments and
 * keeps the click callback. onCreateDialog inflates the binding, passes the dialog and root view
 * to initBottomSheet and then binds the data in initComponents. A back press is reported to the
 * callback as a click on the back-to-home button, and then the sheet dismisses.
 */
package com.application.freadom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.DialogTrialClassBookedInfoBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.utils.Utils

class TrialClassBookedInfoDialog(
    private val mOnClick: (View) -> Unit,
    data: Bundle?
) : BaseBottomSheet(),
    TrialClassBackToHomeListener {

    /**
     * Uses a callback that ignores the view, and null data, which leaves arguments null.
     */
    constructor() : this({}, null)

    // Kept in the arguments, which the fragment manager restores for a sheet it rebuilds.
    init { arguments = data }

    private lateinit var mBinding: DialogTrialClassBookedInfoBinding

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        mBinding = DialogTrialClassBookedInfoBinding.inflate(LayoutInflater.from(dialog.context))
        mBinding.lifecycleOwner = this
        dialog.setContentView(mBinding.root)
        isCancelable = false
        initBottomSheet(dialog, mBinding.root, null)
        initComponents()
        return dialog
    }

    override fun onBackPressed() {
        // Passes the button view itself, so the callback cannot tell a back press from a tap on
        // that button.
        mOnClick(mBinding.btnBackToHome)
        dismiss()
    }

    private fun initComponents() {
        mBinding.cvTrialClassBooked.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        // With null arguments, the handler and text fields stay unbound.
        arguments?.run {
            // The handler is this sheet, which implements TrialClassBackToHomeListener.
            mBinding.handler = this@TrialClassBookedInfoDialog
            mBinding.name = getString("arg1")
            mBinding.grade = getString("arg2")
            // The date and the time both come from the single "arg3" string, parsed by two Utils
            // helpers; a missing key passes null to both.
            mBinding.bookingDate = Utils.parseDateToDate(getString("arg3"))
            mBinding.bookingTime = Utils.parseDateUTCTo12HrTime(getString("arg3"))
        }
    }
}
