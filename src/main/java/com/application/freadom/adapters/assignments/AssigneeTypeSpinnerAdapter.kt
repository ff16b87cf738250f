/*
 * Supplies spinner rows for assignee types from a string array, inflating assignee_spinner_item
 * for both the closed spinner and its open list. Entry 0 is treated specially in each: it is
 * hidden in the list and greyed in the closed view.
 */
package com.application.freadom.adapters.assignments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.utils.ScreenUtils

class AssigneeTypeSpinnerAdapter(
    val mContext: Context,
    private val assigneeTypes: Array<String>
) :
    ArrayAdapter<String>(mContext, R.layout.assignee_spinner_item, R.id.typeTv, assigneeTypes) {

    /**
     * A fresh view is inflated on each call and convertView is not reused. Position 0 is made
     * INVISIBLE, so it keeps its height in the open list but shows no text.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(mContext)
        val view = layoutInflater.inflate(R.layout.assignee_spinner_item, parent, false)
        val textView = view.findViewById<TextView>(R.id.typeTv)
        textView.text = assigneeTypes[position]
        if (position == 0) {
            textView.visibility = View.INVISIBLE
        }
        return view
    }

    /**
     * Padding of 10dp left and right, 17dp top and 13dp bottom is converted to pixels with
     * ScreenUtils.dpToPx and applied only to this closed-spinner view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(mContext)
        val view = layoutInflater.inflate(R.layout.assignee_spinner_item, parent, false)
        val textView = view.findViewById<TextView>(R.id.typeTv)
        textView.text = assigneeTypes[position]
        if (position == 0) {
            textView.setTextColor(parent.context.resources.getColor(R.color.grey_variant_seven))
        }

        val middlePadding = ScreenUtils.dpToPx(10F, mContext)
        val topPadding = ScreenUtils.dpToPx(17F, mContext)
        val bottomPadding = ScreenUtils.dpToPx(13F, mContext)

        textView.setPadding(
            middlePadding,
            topPadding,
            middlePadding,
            bottomPadding
        )

        return view
    }
}
