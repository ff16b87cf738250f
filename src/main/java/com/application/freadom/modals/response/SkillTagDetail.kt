/*
 * Pairs an optional SkillTag, read from skill_tag, with a nullable integer accuracy.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

data class SkillTagDetail(
    @SerializedName("skill_tag")
    val skillTag: SkillTag?,
    val accuracy: Int?
) {
    /**
     * Names a skill with tag_name, a description and an ideal_value integer, each nullable.
     */
    data class SkillTag(
        @SerializedName("tag_name")
        val tagName: String?,
        val description: String?,
        @SerializedName("ideal_value")
        val idealValue: Int?
    )
}
