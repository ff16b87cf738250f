/*
 * Draws a text range inside a purple rounded outline and can hide the glyphs. The layout calls
 * getSize first, which measures the range and stores the width in mWidth. draw then reuses that
 * stored width to size both rounded rectangles, so it depends on getSize having run for the same
 * range. The constructor flag fixes the text colour once: black when false, transparent when true,
 * which leaves only the outline visible.
 */
package com.application.freadom.customviews

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat

import com.application.freadom.R

class BorderSpan(val context: Context,val isTextColorChange:Boolean) : ReplacementSpan() {

    /**
     * Stroke paint with a 4 px line width, used for the visible outline.
     */
    private val mPaintBorder: Paint
    private val mPaintBackground: Paint
    private val resources: Resources
    /**
     * Width from the latest getSize call; draw reads it instead of measuring again.
     */
    private var mWidth = 0
    private var mTextColor: Int =0

    init {

        mPaintBorder = Paint()
        mPaintBorder.style = Paint.Style.STROKE
        mPaintBorder.isAntiAlias = true
        mPaintBorder.strokeWidth = 4f

        mPaintBackground = Paint()
        mPaintBackground.style = Paint.Style.FILL
        mPaintBackground.isAntiAlias = true

        resources = context.resources

        mPaintBorder.color = ContextCompat.getColor(context, R.color.tab_color_purple)
        mPaintBackground.color = Color.TRANSPARENT

        mTextColor = if (!isTextColorChange) Color.BLACK else Color.TRANSPARENT
    }


    /**
     * fm is left as it is, so the span changes only the horizontal advance and not the line
     * height.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Get the width of the text that will be drawn                 
        mWidth = paint.measureText(text, start, end).toInt();
        return mWidth
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Draw a rect and round corner                 
        val left: Float = x
        // The fill paint is transparent, so this first rectangle paints nothing visible. Only the
        // outline drawn next shows, and both rectangles use 10 px corner radii.
        val right = x + mWidth
        canvas.drawRoundRect(left, top.toFloat(), right, bottom.toFloat(), 10f, 10f,
            mPaintBackground
        )
        canvas.drawRoundRect(left, top.toFloat(), x + mWidth, bottom.toFloat(), 10f, 10f,
            mPaintBorder
        )
        // Draw the text                 
        paint.color = mTextColor
        // The colour was set on the Paint object the layout passed in, so that object keeps this
        // colour after the call.
        if (text != null) {
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }

}
