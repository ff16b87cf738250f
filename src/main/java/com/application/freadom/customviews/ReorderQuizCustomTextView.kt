/*
 * Paints one drawable under the text at a chosen character offset. setDrawableOnIndex stores the
 * drawable and the offset and invalidates the view. onDraw draws the drawable before the text, so
 * the text sits on top of it.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ReorderQuizCustomTextView : AppCompatTextView {
    private var drawable: Drawable? = null
    /**
     * -1 means no offset has been set, and nothing extra is drawn.
     */
    private var drawableIndex = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setDrawableOnIndex(drawable: Drawable, index: Int) {
        this.drawable = drawable
        this.drawableIndex = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable != null && drawableIndex != -1) {
            val layout: Layout = layout
            val line = layout.getLineForOffset(drawableIndex)
            // The box starts at the character's horizontal position, is 205 pixels wide and runs
            // from the top of the view down to the bottom of that character's line.
            val xPosition = layout.getPrimaryHorizontal(drawableIndex)
            val yPosition = layout.getLineBottom(line).toFloat()
            drawable!!.setBounds(
                xPosition.toInt(),
                0,
                (xPosition + 205).toInt(),
                yPosition.toInt()
            )
            drawable!!.draw(canvas)
        }
        // Runs after the drawable is drawn, so the text paints over it.
        super.onDraw(canvas)
    }
}
