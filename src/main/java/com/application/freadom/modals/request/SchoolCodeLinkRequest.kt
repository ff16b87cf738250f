/*
 * School defaults to an empty string and the class list to null.
 */
package com.application.freadom.modals.request

data class SchoolCodeLinkRequest(
    var school: String = "",
    var school_class: List<String>? = null
)
