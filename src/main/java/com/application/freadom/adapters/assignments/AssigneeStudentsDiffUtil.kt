/*
 * Matches classmate rows, each a Classmate paired with a Boolean, across list updates.
 */
package com.application.freadom.adapters.assignments

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.assignment.Classmate

class AssigneeStudentsDiffUtil : DiffUtil.ItemCallback<Pair<Classmate, Boolean>>() {
    override fun areItemsTheSame(oldItem: Pair<Classmate, Boolean>, newItem: Pair<Classmate, Boolean>): Boolean {
        // Identity is the childId alone, so flipping the Boolean rebinds the same row instead of
        // replacing it.
        return oldItem.first.childId == newItem.first.childId
    }

    override fun areContentsTheSame(oldItem: Pair<Classmate, Boolean>, newItem: Pair<Classmate, Boolean>): Boolean {
        return oldItem == newItem
    }
}
