/*
 * Builds a three-choice rating view by passing RatingBar a fixed RatingBarMdl of easy, perfect and
 * difficult items. Each item has an active drawable, an inactive drawable and a label, and the
 * view uses single selection, touch input, no padding or margin, and an iconSize of 130.
 */
package com.application.freadom.utils.rating

import android.content.Context
import android.util.AttributeSet
import com.application.freadom.R

class StoryRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RatingBar(context, RatingBarMdl(
    listOf(
        RatingBarMdl.RatingBarItem(R.drawable.ic_easy_active, R.drawable.ic_easy_not_active, context.getString(R.string.easy)),
        RatingBarMdl.RatingBarItem(R.drawable.ic_perfect_active, R.drawable.ic_perfect_not_active, context.getString(R.string.perfect)),
        RatingBarMdl.RatingBarItem(R.drawable.ic_difficult_active, R.drawable.ic_difficult_not_active, context.getString(R.string.difficult)),
    ),
    3,
    padding = 0,
    margin = 0,
    isTouchable = true,
    singleSelection = true,
    iconSize = 130
), attrs, defStyleAttr)
