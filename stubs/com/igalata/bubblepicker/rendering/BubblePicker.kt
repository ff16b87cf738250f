// A stand-in for the unserved Bubble-Picker (igalata) library, written for this project: the adapter's
// items as bubbles packed around the centre (drifting in from the edges unless centred at once),
// dragged together by a swipe, and selected or deselected by a tap. A selected bubble grows and takes
// its gradient and background image.
package com.igalata.bubblepicker.rendering

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.BubbleGradient
import com.igalata.bubblepicker.model.PickerItem
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class BubblePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private class Bubble(val item: PickerItem, val homeX: Float, val homeY: Float, var x: Float, var y: Float)

    var adapter: BubblePickerAdapter? = null
        set(value) {
            field = value
            bubbles = emptyList()
            requestLayout()
            invalidate()
        }
    var listener: BubblePickerListener? = null
    var bubbleSize = 50
        set(value) {
            field = value.coerceIn(1, 100)
            bubbles = emptyList()
            invalidate()
        }
    var centerImmediately = false
    var swipeMoveSpeed = 1f

    private var bubbles = emptyList<Bubble>()
    private var shiftX = 0f
    private var shiftY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false
    private var running = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val radius get() = min(width, height) * (0.06f + bubbleSize / 100f * 0.12f)

    /**
     * In this stub, pausing only stops the bubbles drifting towards their places and ends the
     * redraw loop: the view still draws and still takes swipes and taps. The library's
     * BubblePicker is a GLSurfaceView, where these calls pause and resume its rendering.
     */
    fun onPause() {
        running = false
    }

    fun onResume() {
        running = true
        invalidate()
    }

    private fun placeBubbles() {
        val adapter = adapter ?: return
        val r = radius
        val cx = width / 2f
        val cy = height / 2f
        bubbles = (0 until adapter.totalCount).map { i ->
            // Sunflower packing: each bubble at an even share of the area around the centre.
            val distance = 2.1f * r * sqrt(i.toFloat()) * 0.8f
            val angle = i * 2.39996
            val homeX = cx + (distance * cos(angle)).toFloat()
            val homeY = cy + (distance * sin(angle)).toFloat()
            val startX = if (centerImmediately) homeX else if (homeX < cx) -r else width + r
            Bubble(adapter.getItem(i), homeX, homeY, startX, homeY)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        if (bubbles.isEmpty()) placeBubbles()
        var moving = false
        val baseRadius = radius
        for (bubble in bubbles) {
            if (running) {
                bubble.x += (bubble.homeX - bubble.x) * 0.15f
                bubble.y += (bubble.homeY - bubble.y) * 0.15f
                moving = moving || hypot(bubble.homeX - bubble.x, bubble.homeY - bubble.y) > 0.5f
            }
            val item = bubble.item
            val r = if (item.isSelected) baseRadius * 1.3f else baseRadius
            val x = bubble.x + shiftX
            val y = bubble.y + shiftY
            paint.style = Paint.Style.FILL
            paint.shader = item.gradient?.takeIf { item.isSelected }?.let {
                if (it.direction == BubbleGradient.VERTICAL) LinearGradient(x, y - r, x, y + r, it.startColor, it.endColor, Shader.TileMode.CLAMP)
                else LinearGradient(x - r, y, x + r, y, it.startColor, it.endColor, Shader.TileMode.CLAMP)
            }
            paint.color = item.color ?: Color.GRAY
            canvas.drawCircle(x, y, r, paint)
            paint.shader = null
            if (item.isSelected) item.backgroundImage?.let {
                it.setBounds((x - r).toInt(), (y - r).toInt(), (x + r).toInt(), (y + r).toInt())
                it.alpha = 90
                it.draw(canvas)
            }
            item.title?.let { title ->
                paint.color = item.textColor ?: Color.WHITE
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = r / 3.5f
                canvas.drawText(title, x, y + paint.textSize / 3, paint)
            }
        }
        if (moving) postInvalidateOnAnimation()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                shiftX += (event.x - lastX) * swipeMoveSpeed
                shiftY += (event.y - lastY) * swipeMoveSpeed
                dragged = dragged || hypot(event.x - lastX, event.y - lastY) > 4
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP -> if (!dragged) toggleAt(event.x, event.y)
        }
        return true
    }

    private fun toggleAt(x: Float, y: Float) {
        val bubble = bubbles.firstOrNull {
            hypot(it.x + shiftX - x, it.y + shiftY - y) <= radius * if (it.item.isSelected) 1.3f else 1f
        } ?: return
        val item = bubble.item
        item.isSelected = !item.isSelected
        if (item.isSelected) listener?.onBubbleSelected(item) else listener?.onBubbleDeselected(item)
        invalidate()
    }
}
