/*
 * Reads colours, stroke width, angles, max and starting progress from XML attributes once at
 * construction. On each draw it paints a background arc and then a rounded progress arc of the
 * same width over it. Setting progress clamps the value and triggers a redraw.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.application.freadom.R

/**
 * A ring showing progress out of max as an arc drawn from start_angle towards end_angle.
 */
class CircularSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()
    private val startAngle: Float
    private val endAngle: Float
    private val max: Int

    var progress: Int = 0
        set(value) {
            // With max 100, a value of 150 becomes 100 and −5 becomes 0; a negative max makes
            // coerceIn throw.
            field = value.coerceIn(0, max)
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar)
        circlePaint.color = typedArray.getColor(R.styleable.CircularSeekBar_circle_color, Color.LTGRAY)
        progressPaint.color = typedArray.getColor(R.styleable.CircularSeekBar_circle_progress_color, Color.BLUE)
        val strokeWidth = typedArray.getDimension(R.styleable.CircularSeekBar_circle_stroke_width, 5 * resources.displayMetrics.density)
        circlePaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        startAngle = typedArray.getFloat(R.styleable.CircularSeekBar_start_angle, 270f)
        endAngle = typedArray.getFloat(R.styleable.CircularSeekBar_end_angle, 270f)
        // max is set before progress because the setter clamps against it.
        max = typedArray.getInt(R.styleable.CircularSeekBar_max, 100)
        progress = typedArray.getInt(R.styleable.CircularSeekBar_progress, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke width keeps the whole stroke inside the padding rather than
        // clipped at the edge.
        val inset = circlePaint.strokeWidth / 2
        arcBounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        // With start 270 and end 90, (90 − 270 + 360) % 360 = 180. Equal angles, like the two
        // defaults, give 0 and are drawn as a full 360.
        val sweep = ((endAngle - startAngle + 360f) % 360f).let { if (it == 0f) 360f else it }
        canvas.drawArc(arcBounds, startAngle, sweep, false, circlePaint)
        // The guard avoids dividing by zero; a progress of 25 out of 100 on a 360 sweep draws 90
        // degrees.
        if (max > 0) canvas.drawArc(arcBounds, startAngle, sweep * progress / max, false, progressPaint)
    }
}
