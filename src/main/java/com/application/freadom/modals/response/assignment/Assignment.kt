/*
 * Holds an assignment's id, name, description, deadline and teacher, all as non-null strings.
 */
package com.application.freadom.modals.response.assignment

data class Assignment(
    val id: String,
    val name: String,
    val description: String,
    val deadline: String,
    val teacher: String
)
