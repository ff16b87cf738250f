/*
 * Builds a plain AlertDialog whose message lists each term on its own bullet line. Only the
 * positive button runs the onAgree lambda passed to the constructor.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

/**
 * Shows the plan's terms from the "arg1" JSON array, one per line. Proceed calls onAgree; cancel
 * only closes.
 */
class PaymentTermsAndConditionDialog(private val onAgree: () -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default is empty, so a missing or empty arg1 leaves only the title and buttons.
        var termsList = listOf<String>()
        requireArguments().getString("arg1")?.let {
            if (Utils.isNotEmpty(it))
                termsList = JsonUtils.arrayObjectify<String>(it, object : TypeToken<List<String>>() {}.type)
        }
        // For example, ["A","B"] becomes two lines, each starting with a bullet. The negative
        // button has a null listener, so it just closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.terms_and_conditions)
            .setMessage(termsList.joinToString("\n") { "\u2022 $it" })
            .setPositiveButton(R.string.proceed) { _, _ -> onAgree() }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        /**
         * onAgree is held by the instance, while only args goes into the fragment arguments.
         */
        fun newInstance(args: Bundle, onAgree: () -> Unit): PaymentTermsAndConditionDialog {
            val fragment = PaymentTermsAndConditionDialog(onAgree)
            fragment.arguments = args
            return fragment
        }
    }
}
