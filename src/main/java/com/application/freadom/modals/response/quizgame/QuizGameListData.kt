/*
 * Quiz listing entry with display, category and link fields. Every property has a default, so
 * Kotlin adds a no-argument constructor and an absent id or name stays an empty string.
 */
package com.application.freadom.modals.response.quizgame

data class QuizGameListData(
    val id: String = "",
    val name: String = "",
    val description: String? = null,
    val image: String? = null,
    val grade: String? = null,
    val points: Int? = null,
    val status: Boolean = false,
    val quiz_type: Int? = null,
    val theme: String? = null,
    val quiz_url: String? = null,
    val quiz_category: String? = null,
    val quiz_category_name: String? = null,
    val is_background_image: Boolean = false,
    val deeplink: String? = null
)
