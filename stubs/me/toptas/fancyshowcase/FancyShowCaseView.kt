// A stand-in for the unserved FancyShowCaseView library, written for this project: a dimmed layer over
// the activity with a clear hole around the focused view or rectangle and the given layout on top.
package me.toptas.fancyshowcase

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Adds itself over the whole decor view, darkens it and clears a circle or a 15dp-cornered
 * rectangle around the focused view or rectangle, then inflates the custom layout on top. On
 * touch-up, when closeOnTouch is set, it removes itself and calls the builder's dismiss listener,
 * then the queue's. Unlike the library, it appears and goes at once, with no enter or exit
 * animation and no pulsing focus animation.
 */
@SuppressLint("ViewConstructor")
class FancyShowCaseView private constructor(private val activity: Activity, private val builder: Builder) : FrameLayout(activity) {

    internal var queueListener: DismissListener? = null
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val hole = RectF()

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isClickable = true
    }

    fun show() {
        val root = activity.window.decorView as ViewGroup
        if (parent != null) return
        root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (builder.layoutRes != 0) {
            val view = LayoutInflater.from(activity).inflate(builder.layoutRes, this, false)
            addView(view)
            builder.inflateListener?.onViewInflated(view)
        }
    }

    fun hide() {
        if (removeSelf()) {
            builder.dismissListener?.onDismiss(null)
            queueListener?.onDismiss(null)
        }
    }

    internal fun skip() {
        if (removeSelf()) builder.dismissListener?.onSkipped(null)
    }

    private fun removeSelf(): Boolean {
        val parent = parent as? ViewGroup ?: return false
        parent.removeView(this)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.parseColor("#B3000000"))
        val focus = builder.focusView
        val location = IntArray(2)
        getLocationInWindow(location)
        if (focus != null) {
            val at = IntArray(2)
            focus.getLocationInWindow(at)
            val cx = at[0] - location[0] + focus.width / 2f
            val cy = at[1] - location[1] + focus.height / 2f
            hole.set(cx - focus.width / 2f, cy - focus.height / 2f, cx + focus.width / 2f, cy + focus.height / 2f)
        } else if (builder.rect != null) {
            val (x, y, w, h) = builder.rect!!
            hole.set(x - w / 2f, y - h / 2f, x + w / 2f, y + h / 2f)
        } else {
            return
        }
        if (builder.shape == FocusShape.CIRCLE) {
            val radius = maxOf(hole.width(), hole.height()) / 2f * builder.radiusFactor.toFloat()
            canvas.drawCircle(hole.centerX(), hole.centerY(), radius, clearPaint)
        } else {
            val corner = 15 * resources.displayMetrics.density
            canvas.drawRoundRect(hole, corner, corner, clearPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (builder.closeOnTouch && event.actionMasked == MotionEvent.ACTION_UP) hide()
        return true
    }

    class Builder(private val activity: Activity) {
        internal var focusView: View? = null
        internal var rect: List<Int>? = null
        internal var shape = FocusShape.CIRCLE
        internal var radiusFactor = 1.0
        internal var layoutRes = 0
        internal var inflateListener: OnViewInflateListener? = null
        internal var closeOnTouch = true
        internal var dismissListener: DismissListener? = null

        fun focusOn(view: View) = apply { focusView = view }

        /** [x] and [y] are the centre of the rectangle. */
        fun focusRectAtPosition(x: Int, y: Int, width: Int, height: Int) = apply { rect = listOf(x, y, width, height) }

        fun focusShape(shape: FocusShape) = apply { this.shape = shape }

        fun focusCircleRadiusFactor(factor: Double) = apply { radiusFactor = factor }

        fun customView(layoutResource: Int, listener: OnViewInflateListener?) = apply {
            layoutRes = layoutResource
            inflateListener = listener
        }

        fun closeOnTouch(close: Boolean) = apply { closeOnTouch = close }

        fun dismissListener(listener: DismissListener?) = apply { dismissListener = listener }

        fun build() = FancyShowCaseView(activity, this)
    }
}
