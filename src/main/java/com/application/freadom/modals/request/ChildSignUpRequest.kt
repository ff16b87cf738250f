/*
 * Mutable child sign-up body whose gradeId list is sent under the grade key and whose teacher flag
 * is sent under is_teacher.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class ChildSignUpRequest(
    var image: String? = null,
    var name: String? = null,
    @SerializedName("grade")
    var gradeId: List<String>? = null,
    var school: String? = null,
    @SerializedName("is_teacher")
    private var isTeacher: Boolean = false
) {
    /**
     * isTeacher is private, so outside code can change it only through this method or by passing
     * it at construction; it defaults to false.
     */
    fun setIsTeacher(isTeacher: Boolean) {
        this.isTeacher = isTeacher
    }
}
