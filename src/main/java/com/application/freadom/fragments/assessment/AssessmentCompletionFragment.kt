/*
 * Builds the whole screen in code instead of inflating a layout. It is a vertical, centred column
 * with an image, a message and a button. The button is the only behaviour: it ends the hosting
 * activity through the base class.
 */
package com.application.freadom.fragments.assessment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment

/**
 * Shown once every level test question is answered; done closes the assessment.
 */
class AssessmentCompletionFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply {
                setImageResource(R.drawable.bg_assessment_completion_)
                // adjustViewBounds lets the image view resize to keep the drawable's aspect ratio.
                adjustViewBounds = true
            })
            addView(TextView(context).apply {
                setText(R.string.you_completed)
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                setText(R.string.done)
                // finishActivity comes from BaseFragment, so Done closes the whole activity, not
                // just this fragment.
                setOnClickListener { finishActivity() }
            })
        }
    }

    companion object {
        fun newInstance(args: Bundle?): AssessmentCompletionFragment {
            val fragment = AssessmentCompletionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
