/*
 * getItemOffsets reserves a 32 dp gap above each section-start item, and onDrawOver paints a grey
 * bar with the title into that gap, so both rely on the same listener answer. The listener is
 * asked for every visible child on each layout and draw pass, so its answers should be cheap and
 * stay the same between calls. The dp and sp sizes are converted once, when the decoration is
 * built.
 */
package com.application.freadom.utils.epub

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a title row above every item that starts a section, as the listener decides.
 */
class SectionDecoration(context: Context, private val listener: Listener) : RecyclerView.ItemDecoration() {

    interface Listener {
        fun isStartOfSection(itemPosition: Int): Boolean
        fun sectionTitle(itemPosition: Int): String
    }

    private val metrics = context.resources.displayMetrics
    private val headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, metrics).toInt()
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
    private val backgroundPaint = Paint().apply { color = Color.rgb(238, 238, 238) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound report NO_POSITION, and they get no gap.
        if (position != RecyclerView.NO_POSITION && listener.isStartOfSection(position))
            outRect.top = headerHeight
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !listener.isStartOfSection(position)) continue
            // The bar fills the gap reserved above the child: it ends at the child's top and
            // starts headerHeight above it, so it scrolls with the item.
            val bottom = child.top.toFloat()
            val top = bottom - headerHeight
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
            // Ascent is negative, so subtracting both descent and ascent and halving places the
            // baseline where the text sits centred in the bar.
            val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
            canvas.drawText(listener.sectionTitle(position), parent.paddingLeft + padding, baseline, textPaint)
        }
    }
}
