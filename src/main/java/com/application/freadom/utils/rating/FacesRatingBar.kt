/*
 * Builds a five-face rating view by passing RatingBar a fixed RatingBarMdl: five items ordered
 * from terrible to great, each with a selected drawable, an unselected drawable and a label, plus
 * touch input, single selection and zero padding and margin.
 */
package com.application.freadom.utils.rating

import android.content.Context
import android.util.AttributeSet
import com.application.freadom.R

/**
 * The labels are read with context.getString while the superclass argument is built, so they come
 * from the resources of the context passed in.
 */
class FacesRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RatingBar(context, RatingBarMdl(
    listOf(
        RatingBarMdl.RatingBarItem(R.drawable.ic_face_terrible_selected, R.drawable.ic_face_terrible_unselected, context.getString(R.string.terrible)),
        RatingBarMdl.RatingBarItem(R.drawable.ic_face_bad_selected, R.drawable.ic_face_bad_unselected, context.getString(R.string.bad)),
        RatingBarMdl.RatingBarItem(R.drawable.ic_face_okay_selected, R.drawable.ic_face_okay_unselected, context.getString(R.string.okay)),
        RatingBarMdl.RatingBarItem(R.drawable.ic_face_good_selected, R.drawable.ic_face_good_unselected, context.getString(R.string.good)),
        RatingBarMdl.RatingBarItem(R.drawable.ic_face_great_selected, R.drawable.ic_face_great_unselected, context.getString(R.string.great))
    ),
    5,
    padding = 0,
    margin = 0,
    isTouchable = true,
    singleSelection = true
), attrs, defStyleAttr)
