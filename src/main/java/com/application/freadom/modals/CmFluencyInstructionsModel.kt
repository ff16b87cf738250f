/*
 * Pairs an integer icon value with a message string as one immutable value compared field by
 * field.
 */
package com.application.freadom.modals

data class CmFluencyInstructionsModel(
    val icon: Int,
    val message: String
)
