/*
 * Carries a section record pairing a school with one of its classes, plus timestamps and flags for
 * how codes were linked.
 */
package com.application.freadom.modals.response.school

/**
 * Only school and school_class lack defaults, so every construction must supply them.
 */
data class SchoolSectionData(
    var id: String = "",
    var school: SchoolDetail,
    var school_class: SchoolClassDetail,
    var created_at: String = "",
    var deleted_at: String = "",
    var is_deleted: Boolean = false,
    var modified_at: String = "",
    var school_code_linked_on: String = "",
    var class_code_added: Boolean = false,
    var class_code_linked_on: String = "",
    var is_link_via_club1br_ct: Boolean = false,
    var is_school_class_linked: Boolean = false
)
