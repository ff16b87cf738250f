/*
 * Pairs an id and a name with a non-null list of Classmate entries.
 */
package com.application.freadom.modals.response.assignment

data class SchoolSectionClassmates(
    val id: String,
    val name: String,
    val classmates: List<Classmate>
)
