/*
 * Matches per-child assignment status rows across list updates for a list differ.
 */
package com.application.freadom.adapters.assignments

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.assignment.AssignmentStatChildData

class AssignmentStatusDiffUtil : DiffUtil.ItemCallback<AssignmentStatChildData>() {
    override fun areItemsTheSame(oldItem: AssignmentStatChildData, newItem: AssignmentStatChildData): Boolean {
        // There is no id, so the name and image together identify a child; two rows equal on both
        // count as the same item.
        return oldItem.name == newItem.name && oldItem.image == newItem.image
    }

    override fun areContentsTheSame(oldItem: AssignmentStatChildData, newItem: AssignmentStatChildData): Boolean {
        return oldItem == newItem
    }
}
