/*
 * Room entity for a grade read from JSON and keyed by gradeId; isGradeSelected has no JSON name of
 * its own and defaults to false.
 */
package com.application.freadom.controller.database.entity.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class GradeDetail(
    @PrimaryKey
    @SerializedName("id")
    var gradeId: String = "",
    @SerializedName("name")
    var gradeName: String = "",
    @SerializedName("age_group")
    var ageGroup: String? = null,
    var isGradeSelected: Boolean = false
)
