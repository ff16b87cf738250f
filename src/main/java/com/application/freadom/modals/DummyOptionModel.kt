/*
 * Quiz option with text and mutable selection; the background name defaults to
 * "quiz_option_rearrange_normal" and may be null.
 */
package com.application.freadom.modals

data class DummyOptionModel(
    val id: String,
    var selected: Boolean = false,
    val optionText: String,
    var optionBackground: String ? = "quiz_option_rearrange_normal"
    )
