/*
 * Sets the diff rules for the assessment feed, whose items are either an assessment entry or the
 * Loading marker.
 */
package com.application.freadom.adapters.task

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.adapters.task.AssessmentFeedRecyclerViewAdapter.BaselineAssessmentViewHolderItem

class AssessmentFeedDiffUtil : DiffUtil.ItemCallback<BaselineAssessmentViewHolderItem>() {
    override fun areItemsTheSame(
        oldItem: BaselineAssessmentViewHolderItem,
        newItem: BaselineAssessmentViewHolderItem
    ): Boolean {
        return when (oldItem) {
            is BaselineAssessmentViewHolderItem.AssessmentHolderItem -> {
                // Assessments match by title, so two with the same title count as one row even if
                // their other fields differ.
                newItem is BaselineAssessmentViewHolderItem.AssessmentHolderItem && oldItem.title == newItem.title
            }
            // Loading never matches anything, not even another Loading, so the diff always treats
            // it as removed and added.
            BaselineAssessmentViewHolderItem.Loading -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: BaselineAssessmentViewHolderItem,
        newItem: BaselineAssessmentViewHolderItem
    ): Boolean {
        // DiffUtil asks about contents only after areItemsTheSame is true, so the Loading branch
        // here is not reached through a diff.
        return when (oldItem) {
            is BaselineAssessmentViewHolderItem.AssessmentHolderItem -> oldItem == newItem
            BaselineAssessmentViewHolderItem.Loading -> false
        }
    }
}
