/*
 * Pairs a state name with a mutable selection flag that starts as false.
 */
package com.application.freadom.modals

data class StateItem(
    val state: String,
    var isSelected: Boolean = false
)
