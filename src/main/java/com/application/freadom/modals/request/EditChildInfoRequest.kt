/*
 * Carries optional child-profile edits: every field except isTeacher defaults to null, and
 * SerializedName maps gradeId, parentId, schoolClass and isTeacher to snake_case JSON keys.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class EditChildInfoRequest(
    var image:String? = null,
    var name:String? = null,
    var age:String? = null,
    @SerializedName("grade")
    var gradeId:String? = null,
    var interest : List<String>? = null,
    var school :String? = null,
    @SerializedName("parent_id")
    var parentId:String? = null,
    var gender: String? = null,
    var school_code:String? = null,
    @SerializedName("school_class")
    var schoolClass:String? = null,
    @SerializedName("is_teacher")
    var isTeacher : Boolean = false,
) : AbstractRequest()
