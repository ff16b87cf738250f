package com.application.freadom.fragments.splashandonboard

/**
 * One walkthrough page: header colour, picture and text.
 */
data class WalkThroughDetail(
    val color: Int?,
    val image: Int?,
    val description: String
)
