/*
 * Class section model read from the response, with a local selection flag, and a mapper into the
 * database SectionDetails entity. isSelected holds the flag; selected and setSelected only alias
 * it.
 */
package com.application.freadom.modals.response.school

import com.application.freadom.controller.database.entity.profile.SectionDetails

/**
 * isSelected is a constructor property, so it counts in equals and hashCode; its setter is renamed
 * because the JVM name setSelected is already taken.
 */
data class SchoolClassDetail(
    val id: String,
    val is_deleted: Boolean,
    val name: String,
    val class_code: String,
    val is_active: Boolean,
    @set:JvmName("setIsSelected")
    var isSelected: Boolean = false,
    val school: String = "",
    val grade: String = "",
    val teacher: String = "",
    val created_at: String = "",
    val deleted_at: String = "",
    val modified_at: String = ""
) {
    var selected: Boolean
        get() = isSelected
        /**
         * Renamed because the function below owns the setSelected JVM name.
         */
        @JvmName("setSelectedValue")
        set(value) {
            isSelected = value
        }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}

/**
 * Copies every field except isSelected; unset defaults pass through as empty strings.
 */
fun asSectionDetails(schoolClassDetail: SchoolClassDetail): SectionDetails {
    return SectionDetails(
        class_code = schoolClassDetail.class_code,
        created_at = schoolClassDetail.created_at,
        deleted_at = schoolClassDetail.deleted_at,
        grade = schoolClassDetail.grade,
        id = schoolClassDetail.id,
        is_active = schoolClassDetail.is_active,
        is_deleted = schoolClassDetail.is_deleted,
        modified_at = schoolClassDetail.modified_at,
        name = schoolClassDetail.name,
        school = schoolClassDetail.school,
        teacher = schoolClassDetail.teacher
    )
}
