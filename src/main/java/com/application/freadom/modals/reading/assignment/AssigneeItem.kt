/*
 * Sealed set of assignee rows, so a when over AssigneeItem can cover all three variants without an
 * else branch.
 */
package com.application.freadom.modals.reading.assignment

import com.application.freadom.modals.response.assignment.Classmate
import kotlin.Pair

sealed class AssigneeItem {
    /**
     * isSelected is a var that data class equality includes, so toggling it in place changes
     * equals and hashCode.
     */
    data class SECTION_DATA(val id: String, val name: String, var isSelected: Boolean) :
        AssigneeItem()

    data class SECTION_CLASSMATES(
        val id: String,
        val name: String,
        val classmates: List<Pair<Classmate, Boolean>>
    ) : AssigneeItem()

    data class READER_LEVEL_CLASSMATE(val id: String, val name: String, var isSelected: Boolean) :
        AssigneeItem()
}
