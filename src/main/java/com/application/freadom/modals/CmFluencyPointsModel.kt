/*
 * Holds an integer icon and a message text as an immutable value, compared by both fields.
 */
package com.application.freadom.modals

data class CmFluencyPointsModel(
    val icon: Int,
    val message: String
)
