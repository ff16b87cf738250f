/*
 * Holds a school section record in which any field may be null. It converts to a SchoolClassDetail
 * by putting an empty string in place of each missing text field and false in place of each
 * missing flag.
 */
package com.application.freadom.controller.database.entity.profile

import com.application.freadom.modals.response.school.SchoolClassDetail

data class SectionDetails(
    val class_code: String? = null,
    val created_at: String? = null,
    val deleted_at: String? = null,
    val grade: String? = null,
    val id: String? = null,
    val is_active: Boolean? = null,
    val is_deleted: Boolean? = null,
    val modified_at: String? = null,
    val name: String? = null,
    val school: String? = null,
    val teacher: String? = null
)

// The sixth constructor argument of SchoolClassDetail keeps its default value.
fun SectionDetails.asSchoolClassDetail() : SchoolClassDetail{
    /**
     * The first five values are passed by position, so their order must match SchoolClassDetail's
     * constructor.
     */
    return SchoolClassDetail(
        id ?: "",
        is_deleted ?: false,
        name ?: "",
        class_code ?: "",
        is_active ?: false,
        school = school ?: "",
        grade = grade ?: "",
        teacher = teacher ?: "",
        created_at = created_at ?: "",
        deleted_at = deleted_at ?: "",
        modified_at = modified_at ?: ""
    )
}
