/*
 * Lists the students of one classmates group as pairs of a Classmate and a selection flag, and
 * reports taps by the student's childId. AssigneeRecyclerViewAdapter creates one instance per
 * group, submits the sorted pairs and passes its click callback in. List diffs go through
 * AssigneeStudentsDiffUtil.
 */
package com.application.freadom.adapters.assignments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AssigneeStudentItemBinding
import com.application.freadom.modals.response.assignment.Classmate

class AssigneeStudentsRecyclerViewAdapter(
    val onAssigneeClicked: (String) -> Unit,
) :
    ListAdapter<Pair<Classmate, Boolean>, AssigneeStudentsRecyclerViewAdapter.AssigneeStudentsViewHolder>(
        AssigneeStudentsDiffUtil()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeStudentsViewHolder {
        val binding =
            AssigneeStudentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssigneeStudentsViewHolder(binding)
    }

    /**
     * The listener is set on every bind, so a recycled holder reports the childId of the pair now
     * at this position.
     */
    override fun onBindViewHolder(holder: AssigneeStudentsViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
        holder.itemView.setOnClickListener {
            onAssigneeClicked(currentItem.first.childId)
        }
    }

    inner class AssigneeStudentsViewHolder(val binding: AssigneeStudentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The pair's second value picks the style: true gives a purple background with white text,
         * false gives grey with a dark text colour. Both properties are set each time, so recycled
         * views never carry old styling.
         */
        fun bind(studentData: Pair<Classmate, Boolean>) {
            val context = binding.root.context
            binding.tvStudentName.text = studentData.first.childName
            if (studentData.second) {
                binding.cvStudent.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_purple_rectangle)
                binding.tvStudentName.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            } else {
                binding.cvStudent.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_grey_rectangle)
                binding.tvStudentName.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.black_variant_four
                    )
                )
            }
        }
    }
}
