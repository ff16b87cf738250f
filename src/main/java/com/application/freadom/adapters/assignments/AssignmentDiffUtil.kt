/*
 * Tells RecyclerView's list differ how to match and compare rows of the assignment list. Identity
 * is decided by variant and id, and content by a fixed set of displayed fields. areItemsTheSame
 * runs first for each candidate pair. areContentsTheSame, which delegates to the two helper
 * methods below, is only consulted for pairs already judged to be the same item.
 */
package com.application.freadom.adapters.assignments

import androidx.recyclerview.widget.DiffUtil

import com.application.freadom.adapters.assignments.AssignmentListAdapter.AssignmentViewHolderItem
import com.application.freadom.modals.reading.assignment.AssignmentItem

class AssignmentDiffUtil: DiffUtil.ItemCallback<AssignmentViewHolderItem>() {
    override fun areItemsTheSame(
        oldItem: AssignmentViewHolderItem,
        newItem: AssignmentViewHolderItem
    ): Boolean {
        // A Loading row never matches anything, so every list submission that contains one has the
        // differ remove the old loading row and insert a new one.
        return when(oldItem) {
            is AssignmentViewHolderItem.Assignment -> {
                if(newItem is AssignmentViewHolderItem.Assignment) {
                    when(oldItem.assignmentItem) {
                        is AssignmentItem.ChildAssignmentItem -> {
                            newItem.assignmentItem is AssignmentItem.ChildAssignmentItem && oldItem.assignmentItem.id == newItem.assignmentItem.id
                        }
                        is AssignmentItem.TeacherAssignmentItem -> {
                            // For teacher items is_deleted is part of identity, so flipping it
                            // makes the differ treat the row as removed and re-added rather than
                            // changed.
                            newItem.assignmentItem is AssignmentItem.TeacherAssignmentItem && oldItem.assignmentItem.id == newItem.assignmentItem.id && oldItem.assignmentItem.is_deleted == newItem.assignmentItem.is_deleted
                        }
                    }
                } else {
                    false
                }
            }
            is AssignmentViewHolderItem.Loading -> {
                false
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: AssignmentViewHolderItem,
        newItem: AssignmentViewHolderItem
    ): Boolean {
        return when(oldItem) {
            is AssignmentViewHolderItem.Assignment -> {
               if(newItem is AssignmentViewHolderItem.Assignment) {
                   when(oldItem.assignmentItem) {
                       is AssignmentItem.ChildAssignmentItem -> {
                            newItem.assignmentItem is AssignmentItem.ChildAssignmentItem && isChildAssignmentItemSame(oldItem.assignmentItem, newItem.assignmentItem)
                       }
                       is AssignmentItem.TeacherAssignmentItem -> {
                           newItem.assignmentItem is AssignmentItem.TeacherAssignmentItem && isTeacherAssignmentItemSame(oldItem.assignmentItem, newItem.assignmentItem)
                       }
                   }
               } else {
                   false
               }
            }
            is AssignmentViewHolderItem.Loading -> {
                false
            }
        }
    }

    fun isChildAssignmentItemSame(
        oldItem: AssignmentItem.ChildAssignmentItem,
        newItem: AssignmentItem.ChildAssignmentItem,
    ): Boolean {
        // Only these fields are compared, so a change anywhere else in the item leaves the row
        // unbound. The first task's content_type is null when tasks is empty, so two items with no
        // tasks compare equal on that term.
        return oldItem.id == newItem.id && oldItem.status == newItem.status && oldItem.assignment.name == newItem.assignment.name && oldItem.assignment.description == newItem.assignment.description && oldItem.assignment.deadline == newItem.assignment.deadline && oldItem.tasks.getOrNull(0)?.content_type == newItem.tasks.getOrNull(0)?.content_type
    }

    fun isTeacherAssignmentItemSame(
        oldItem: AssignmentItem.TeacherAssignmentItem,
        newItem: AssignmentItem.TeacherAssignmentItem,
    ): Boolean {
        // Compares the same fields as the child check, read directly from the teacher item instead
        // of through its nested assignment.
        return oldItem.id == newItem.id && oldItem.status == newItem.status && oldItem.name == newItem.name && oldItem.description == newItem.description && oldItem.deadline == newItem.deadline && oldItem.tasks.getOrNull(0)?.content_type == newItem.tasks.getOrNull(0)?.content_type
    }
}
