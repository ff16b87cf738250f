/*
 * Tells a RecyclerView differ when two assignee rows match and whether their data changed.
 * Identity rests only on the subtype, so any two rows of the same subtype count as the same row.
 */
package com.application.freadom.adapters.assignments

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.reading.assignment.AssigneeItem
import com.application.freadom.modals.reading.assignment.AssigneeItem.READER_LEVEL_CLASSMATE
import com.application.freadom.modals.reading.assignment.AssigneeItem.SECTION_CLASSMATES
import com.application.freadom.modals.reading.assignment.AssigneeItem.SECTION_DATA
import com.application.freadom.utils.JsonUtils

class AssigneeDiffUtil : DiffUtil.ItemCallback<AssigneeItem>() {
    override fun areItemsTheSame(oldItem: AssigneeItem, newItem: AssigneeItem) = when (oldItem) {
        is SECTION_DATA -> newItem is SECTION_DATA
        is SECTION_CLASSMATES -> newItem is SECTION_CLASSMATES
        is READER_LEVEL_CLASSMATE -> newItem is READER_LEVEL_CLASSMATE
    }

    /**
     * Each branch compares the JsonUtils.jsonify output of both items, so content counts as equal
     * only when their serialized forms are identical.
     */
    override fun areContentsTheSame(oldItem: AssigneeItem, newItem: AssigneeItem) = when (oldItem) {
        is SECTION_DATA -> {
            JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
        }

        is SECTION_CLASSMATES -> {
            JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
        }

        is READER_LEVEL_CLASSMATE -> {
            JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
        }
    }
}
