/*
 * Builds a two-button screen in code. The share button opens the upload screen with this
 * fragment's own arguments, and the skip button navigates back.
 */
package com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Constants.MainFragments

/**
 * Offers to share the experience of the content in the arguments. Share opens the upload screen
 * (1008) with the same arguments; skip goes back.
 */
class DoShareDialogFragment : BaseFragment() {

    /**
     * No layout file is used: a vertical, centred LinearLayout holds the two buttons.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(Button(context).apply {
                setText(R.string.btn_share_experience)
                // Uses the arguments unchanged, or an empty bundle when they are null.
                setOnClickListener { openFragment(MainFragments.FRAG_DO_UPLOAD, arguments ?: Bundle()) }
            })
            addView(Button(context).apply {
                setText(R.string.skip)
                setOnClickListener { navigateBack() }
            })
        }
    }

    companion object {
        /**
         * Lets Java callers call newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): DoShareDialogFragment {
            val fragment = DoShareDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
