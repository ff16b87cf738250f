// A stand-in for the unserved MPAndroidChart library, written for this project: a pie chart drawn on a
// canvas, one slice per entry, that reports the slice a tap selects.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var data: PieData? = null
        set(value) {
            field = value
            highlighted = -1
            invalidate()
        }
    /**
     * Neither the description nor the legend is ever drawn here, whatever isEnabled holds;
     * MPAndroidChart draws both while they are enabled.
     */
    val description = Description()
    val legend = Legend()
    var isRotationEnabled = true

    private var drawHole = true
    private var usePercentValues = false
    private var transparentCircleRadius = 55f
    private var listener: OnChartValueSelectedListener? = null
    private var highlighted = -1
    private var rotationAngle = 270f
    private var lastTouchAngle = 0f
    private var moved = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setDrawHoleEnabled(enabled: Boolean) {
        drawHole = enabled
        invalidate()
    }

    fun setUsePercentValues(enabled: Boolean) {
        usePercentValues = enabled
        invalidate()
    }

    /** Entries carry no labels here, so there is nothing to draw either way. */
    fun setDrawEntryLabels(enabled: Boolean) {}

    fun setTransparentCircleRadius(percent: Float) {
        transparentCircleRadius = percent
        invalidate()
    }

    fun highlightValues(highs: Array<Highlight>?) {
        highlighted = highs?.firstOrNull()?.x?.toInt() ?: -1
        invalidate()
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener) {
        this.listener = listener
    }

    private val radius get() = min(width, height) / 2f * 0.9f

    private fun total() = data?.dataSet?.entries?.sumOf { it.y.toDouble() }?.toFloat() ?: 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pieData = data ?: return
        val set = pieData.dataSet
        val total = total()
        if (total <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        var angle = rotationAngle
        set.entries.forEachIndexed { i, entry ->
            val sweep = entry.y / total * 360f
            // MPAndroidChart pushes a highlighted slice outward by its selection shift; this stub
            // instead draws every other slice at 94% of the radius.
            val r = if (i == highlighted) radius else radius * 0.94f
            oval.set(cx - r, cy - r, cx + r, cy + r)
            paint.style = Paint.Style.FILL
            paint.shader = set.shaders.getOrNull(i)
            paint.color = Color.LTGRAY
            canvas.drawArc(oval, angle + set.sliceSpace / 2, (sweep - set.sliceSpace).coerceAtLeast(0f), true, paint)
            paint.shader = null
            if (pieData.drawValues) {
                val value = if (usePercentValues) entry.y / total * 100f else entry.y
                val text = pieData.valueFormatter?.getFormattedValue(value) ?: value.toString()
                val mid = Math.toRadians((angle + sweep / 2).toDouble())
                paint.color = pieData.valueTextColor
                paint.textSize = r / 8
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText(text, cx + (r * 0.65f * cos(mid)).toFloat(), cy + (r * 0.65f * sin(mid)).toFloat(), paint)
            }
            angle += sweep
        }
        if (drawHole) {
            paint.color = Color.argb(100, 255, 255, 255)
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint)
            paint.color = Color.WHITE
            canvas.drawCircle(cx, cy, radius * 0.5f, paint)
        }
    }

    private fun touchAngle(x: Float, y: Float) =
        Math.toDegrees(atan2((y - height / 2f).toDouble(), (x - width / 2f).toDouble())).toFloat()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchAngle = touchAngle(event.x, event.y)
                moved = false
            }
            // Unlike MPAndroidChart, the pie stops turning as soon as the finger lifts, with no
            // drag deceleration, and any move at all cancels the tap, with no touch slop.
            MotionEvent.ACTION_MOVE -> if (isRotationEnabled) {
                val a = touchAngle(event.x, event.y)
                rotationAngle += a - lastTouchAngle
                lastTouchAngle = a
                moved = true
                invalidate()
            }
            MotionEvent.ACTION_UP -> if (!moved) select(event.x, event.y)
        }
        return true
    }

    private fun select(x: Float, y: Float) {
        val entries = data?.dataSet?.entries
        val total = total()
        var index = -1
        if (entries != null && total > 0f && hypot(x - width / 2f, y - height / 2f) <= radius) {
            val angle = ((touchAngle(x, y) - rotationAngle) % 360f + 360f) % 360f
            var start = 0f
            index = entries.indexOfFirst { e -> (angle < start + e.y / total * 360f).also { start += e.y / total * 360f } }
        }
        if (index == -1 || index == highlighted) {
            highlighted = -1
            listener?.onNothingSelected()
        } else {
            highlighted = index
            listener?.onValueSelected(entries!![index], Highlight(index.toFloat(), entries[index].y, 0))
        }
        invalidate()
    }
}
