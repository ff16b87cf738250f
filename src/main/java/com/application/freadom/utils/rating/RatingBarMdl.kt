package com.application.freadom.utils.rating

/**
 * What a RatingBar shows: iconNumber slots drawn from icons, the current value (0 = none, else the
 * 1-based slot), and how the slots are laid out and touched.
 */
class RatingBarMdl(
    val icons: List<RatingBarItem>,
    val iconNumber: Int,
    val padding: Int = 0,
    val margin: Int = 0,
    val isTouchable: Boolean = true,
    val singleSelection: Boolean = false,
    val iconSize: Int = 100
) {
    var value: Int = 0

    data class RatingBarItem(val activeResId: Int, val inActiveResId: Int, val name: String)
}
