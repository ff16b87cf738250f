/*
 * Builds its view in code instead of inflating a layout: a vertical column with a text, followed
 * by an image only when a picture URL is present. The arguments are read directly in onCreateView,
 * so they must be set, as newInstance does, before the view is created.
 */
package com.application.freadom.experiences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/**
 * Shows one shared experience: its description ("arg1") and, when given, its picture ("arg2").
 */
class ViewShareExperienceFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // Missing arguments fall back to an empty Bundle, which gives a blank text and no image.
        val args = arguments ?: Bundle()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = args.getString("arg1") ?: "" })
            // A null or empty arg2 adds no ImageView at all.
            args.getString("arg2")?.takeIf { Utils.isNotEmpty(it) }?.let { url ->
                addView(ImageView(context).apply {
                    adjustViewBounds = true
                    ImageUtils.loadImageWithoutAnimation(context, url, R.drawable.bg_doc_placeholder, this)
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): ViewShareExperienceFragment {
            val fragment = ViewShareExperienceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
