/*
 * Renders a text range as a dark-brown rounded box and reports where the box landed. When isBlank
 * is true, the box is filled and the text is hidden. Otherwise the box is outlined and the text is
 * white. getSize computes the width and caches it in mWidth. draw uses that cached width for the
 * rectangle, then passes the box edges to onCanvasDrawn, so the caller learns the position on
 * every draw.
 */
package com.application.freadom.customviews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan

class CustomBackgroundSpan(
    val viewWidth:Int,
    val isAllBlank:Boolean,
    val isBlank:Boolean,
    val onCanvasDrawn: (CanvasCoordinates) -> Unit
) : ReplacementSpan() {

    private val mPaintBackground: Paint
    private val mPaintBorder:Paint
    private var mWidth = 0

    init {
        mPaintBackground = Paint()
        mPaintBackground.style = Paint.Style.FILL
        mPaintBackground.isAntiAlias = true
        mPaintBackground.color = Color.parseColor("#69210b")

        mPaintBorder = Paint()
        mPaintBorder.style = Paint.Style.STROKE
        mPaintBorder.strokeWidth = 4f
        mPaintBorder.isAntiAlias = true
        mPaintBorder.color =Color.parseColor("#69210b")



    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {

        // An all-blank span ignores its text and takes a third of viewWidth minus one space. For
        // example, viewWidth 900 and a 12 px space give 288.
        mWidth = if (isAllBlank) {
            (viewWidth / 3) - (paint.measureText(" ", 0, 1).toInt())
        }else{
            // Adds 40 px to the measured text, which leaves 20 px on each side because the text is
            // drawn at x + 20.
            paint.measureText(text, start, end).toInt() + 40
        }
        return mWidth
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

        text?.let {
            // Sets the text size to 90% of its current value on the Paint object passed in.
            paint.textSize = paint.textSize * 0.9F
            if (isBlank){
                // The bottom edge is raised 5 px. The text drawn with a transparent colour still
                // occupies its place but is not visible, so only the filled box shows.
                canvas.drawRoundRect(x, top.toFloat(), x + mWidth, bottom.toFloat() - 5, 10f, 10f, mPaintBackground)
                paint.color = Color.TRANSPARENT
                canvas.drawText(text, start, end, x + 20, y.toFloat(), paint)
            } else {
                canvas.drawRoundRect(x, top.toFloat(), x + mWidth, bottom.toFloat() - 5, 10f, 10f, mPaintBorder)
                paint.color = Color.WHITE
                canvas.drawText(text, start, end, x + 20, y.toFloat(), paint)
            }
        }
        // This runs even when text is null, reporting a box from x to x + mWidth.
        onCanvasDrawn(CanvasCoordinates(x,top.toFloat(),mWidth+x,bottom.toFloat()))
    }

}
