/*
 * Splits ClassSlotData into morning, afternoon and evening lists, each empty when not given.
 */
package com.application.freadom.modals.response

data class ClassSlotType(
    val morning: List<ClassSlotData> = emptyList(),
    val afternoon: List<ClassSlotData> = emptyList(),
    val evening: List<ClassSlotData> = emptyList()
)
