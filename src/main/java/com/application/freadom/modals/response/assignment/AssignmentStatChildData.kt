/*
 * Pairs a child's name with an image string, both required and non-null.
 */
package com.application.freadom.modals.response.assignment

data class AssignmentStatChildData(
    val image: String,
    val name: String
)
