/*
 * Tells ListAdapter that two SchoolClassDetail entries are the same row when their ids match, and
 * that the row needs no rebind only when the two entries are equal by equals.
 */
package com.application.freadom.adapters.school

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.school.SchoolClassDetail

class SectionDiffUtil : DiffUtil.ItemCallback<SchoolClassDetail>() {
    override fun areItemsTheSame(oldItem: SchoolClassDetail, newItem: SchoolClassDetail): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SchoolClassDetail, newItem: SchoolClassDetail): Boolean {
        return oldItem == newItem
    }
}
