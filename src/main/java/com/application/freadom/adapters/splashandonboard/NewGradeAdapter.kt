/*
 * Shows grades through ListAdapter, comparing them by gradeId for identity and by equals for
 * content. Each row shows the grade name with a selected or unselected background taken from
 * isGradeSelected, and a tap reports the row's position. The adapter keeps no selection of its
 * own, so the caller must change isGradeSelected and submit a list again before a new mark
 * appears.
 */
package com.application.freadom.adapters.splashandonboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail

/**
 * Grade list with one grade marked selected; a tap reports the position.
 */
class NewGradeAdapter(private val onGradeSelected: (Int) -> Unit) :
    ListAdapter<GradeDetail, NewGradeAdapter.ViewHolder>(GradeDiff()) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvGradeName: TextView = itemView.findViewById(R.id.tvGradeName)

        fun bindView(grade: GradeDetail) {
            tvGradeName.text = grade.gradeName
            tvGradeName.setBackgroundResource(
                if (grade.isGradeSelected) R.drawable.background_quiz_option_selected else R.drawable.background_quiz_option_unselected
            )
            // The position is read when the tap happens, so it stays correct after items move
            // without a rebind.
            itemView.setOnClickListener { onGradeSelected(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.grade_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    class GradeDiff : DiffUtil.ItemCallback<GradeDetail>() {
        /**
         * Two entries with the same gradeId are treated as one row that may have changed, not as a
         * removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: GradeDetail, newItem: GradeDetail) = oldItem.gradeId == newItem.gradeId

        /**
         * A row is redrawn only when equals reports a difference. If the old and new lists hold
         * the same object, equals is true and the row is not redrawn.
         */
        override fun areContentsTheSame(oldItem: GradeDetail, newItem: GradeDetail) = oldItem == newItem
    }
}
