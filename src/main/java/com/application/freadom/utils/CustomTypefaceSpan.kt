/*
 * Draws text in a given Typeface and fakes any bold or italic that the paint's current style asks
 * for but the new typeface lacks. Drawing and measuring apply the same change, so measured width
 * matches drawn text.
 */
package com.application.freadom.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old = paint.typeface
            // A null typeface counts as normal, so nothing gets faked.
            oldStyle = old?.style ?: 0
            // For example, an old style of BOLD_ITALIC (3) with a BOLD typeface (1) gives 3 and
            // not 1 = 2, so only the italic skew is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
