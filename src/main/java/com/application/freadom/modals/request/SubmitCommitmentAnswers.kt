/*
 * Sends a question id under question and option ids under options; the option list starts empty
 * and can be added to in place.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class SubmitCommitmentAnswers(
    @SerializedName("question")
    var questionId: String? = null,
    @SerializedName("options")
    var optionIdList: MutableList<String> = mutableListOf()
)
