/*
 * Pairs a benefit text with an optional integer icon that defaults to null.
 */
package com.application.freadom.modals

data class PlanBenefitModel(
    val benefit: String,
    val icon: Int? = null
)
