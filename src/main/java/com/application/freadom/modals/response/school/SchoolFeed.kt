/*
 * School name plus test eligibility, which defaults to false.
 */
package com.application.freadom.modals.response.school

data class SchoolFeed(
    val school_name: String?,
    val is_eligible_for_test: Boolean = false
)
