/*
 * Shows a list of child names, one row per AssignmentStatChildData, with list updates diffed by
 * AssignmentStatusDiffUtil.
 */
package com.application.freadom.adapters.assignments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.AssignmentStatusChildNameViewholderBinding
import com.application.freadom.modals.response.assignment.AssignmentStatChildData

class AssignmentStatusChildListAdapter: ListAdapter<AssignmentStatChildData, AssignmentStatusChildListAdapter.AssignmentStatusViewHolder>(
    AssignmentStatusDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentStatusViewHolder {
        // Inflated without attaching to parent, as RecyclerView adds the row view itself.
        val binding = AssignmentStatusChildNameViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssignmentStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssignmentStatusViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!)
    }

    inner class AssignmentStatusViewHolder(val binding: AssignmentStatusChildNameViewholderBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the name is shown, so any other field of the child data has no effect on the row.
         */
        fun bind(child: AssignmentStatChildData) {
            binding.tvStudentName.text = child.name
        }
    }
}
