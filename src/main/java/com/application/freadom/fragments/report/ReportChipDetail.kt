/*
 * Holds one selectable report option: its label and whether it is checked.
 */
package com.application.freadom.fragments.report

data class ReportChipDetail(
    var name: String,
    var isSelected: Boolean = false
)
