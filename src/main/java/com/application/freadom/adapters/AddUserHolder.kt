/*
 * Binds the row that adds a profile in a child switching list; a tap reports
 * SwitchChildType.AddChild to the listener.
 */
package com.application.freadom.adapters

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.SwitchChildListener
import com.application.freadom.fragments.SwitchChildType

class AddUserHolder(view: View, val listener: SwitchChildListener) : RecyclerView.ViewHolder(view) {
    private val llAddChild: LinearLayout = itemView.findViewById(R.id.llAddChild)
    private val addChildTv: CustomTextView = itemView.findViewById(R.id.tvChildName)

    fun bindViews(position: Int, isTeacher: Boolean = false) {
        llAddChild.setOnClickListener {
            listener.onItemClicked(SwitchChildType.AddChild)
        }
        // Only the label depends on isTeacher; the tap reports AddChild either way.
        if (isTeacher) addChildTv.text = "Add profile"
        else addChildTv.text = "Add child"

    }

}
