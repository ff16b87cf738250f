/*
 * Describes a question and its answer key; the options list can be changed in place, while the
 * image and correct order may be null.
 */
package com.application.freadom.modals

data class DummyQuestionModel(
    val id: String,
    val questionText: String,
    val questionImage: String?,
    val correctOptionId: String,
    val options: MutableList<DummyOptionModel>,
    val questionType: String,
    val optionType: String,
    val correctOrder: String?
)
