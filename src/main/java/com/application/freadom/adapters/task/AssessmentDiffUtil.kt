/*
 * Tells DiffUtil how to compare rows in the horizontal assessment list. Identity is decided by
 * kind alone: any two baseline assessments count as the same row, as do two fluency entries. A
 * baseline row is therefore updated in place rather than removed and inserted. Contents are then
 * compared field by field through isAssessmentSame for baseline rows, while fluency rows, which
 * carry no data, always compare equal. A Loading old item never matches, so the placeholder is
 * treated as a new row each time.
 */
package com.application.freadom.adapters.task

import androidx.recyclerview.widget.DiffUtil

import com.application.freadom.adapters.task.AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem
import com.application.freadom.modals.task.Assessment
import com.application.freadom.modals.task.BaselineAssessment

class AssessmentDiffUtil : DiffUtil.ItemCallback<AssessmentViewHolderItem>() {

    override fun areItemsTheSame(
        oldItem: AssessmentViewHolderItem,
        newItem: AssessmentViewHolderItem
    ): Boolean {
        return when (oldItem) {
            is AssessmentViewHolderItem.AssessmentItem -> {
                // This when is exhaustive over the Assessment subtypes, so adding a subtype
                // requires a new branch both here and in areContentsTheSame.
                when (oldItem.data) {
                    is Assessment.BaselineAssessment -> {
                        // Example: an old baseline with id 3 and a new baseline with id 7 still
                        // return true here. Their different ids are caught only by
                        // areContentsTheSame, which makes the row rebind instead of animating a
                        // swap.
                        if (newItem is AssessmentViewHolderItem.AssessmentItem && newItem.data is Assessment.BaselineAssessment) {
                            true
                        } else {
                            false
                        }
                    }
                    Assessment.FluencyAssessment -> {
                        if (newItem is AssessmentViewHolderItem.AssessmentItem && newItem.data == Assessment.FluencyAssessment) {
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            AssessmentViewHolderItem.Loading -> {
                false
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: AssessmentViewHolderItem,
        newItem: AssessmentViewHolderItem
    ): Boolean {
        return when (oldItem) {
            is AssessmentViewHolderItem.AssessmentItem -> {
                when (val oldItemData = oldItem.data) {
                    is Assessment.BaselineAssessment -> {
                        if (newItem is AssessmentViewHolderItem.AssessmentItem) {
                            when (val newItemData = newItem.data) {
                                is Assessment.BaselineAssessment -> {
                                    // Only two baseline items reach the field comparison; a
                                    // baseline against a fluency item is unequal in content.
                                    isAssessmentSame(oldItemData.data, newItemData.data)
                                }
                                else -> {
                                    false
                                }
                            }
                        } else {
                            false
                        }
                    }
                    Assessment.FluencyAssessment -> {
                        if (newItem is AssessmentViewHolderItem.AssessmentItem && newItem.data == Assessment.FluencyAssessment) {
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            AssessmentViewHolderItem.Loading -> {
                false
            }
        }
    }

    private fun isAssessmentSame(
        oldItemData: BaselineAssessment,
        newItemData: BaselineAssessment
    ): Boolean {
        // Only these seven fields are checked, so any other BaselineAssessment field can change
        // without the row being rebound.
        return oldItemData.id == newItemData.id &&
                oldItemData.createdAt == newItemData.createdAt &&
                oldItemData.deletedAt == newItemData.deletedAt &&
                oldItemData.isDeleted == newItemData.isDeleted &&
                oldItemData.modifiedAt == newItemData.modifiedAt &&
                oldItemData.name == newItemData.name &&
                oldItemData.alreadyAttempt == newItemData.alreadyAttempt
    }
}
