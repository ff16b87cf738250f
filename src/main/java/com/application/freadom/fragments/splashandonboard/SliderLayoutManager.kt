/*
 * A LinearSnapHelper, attached together with the list, does the snapping. scaleDownView runs again
 * after every layout pass and every scroll step, so the size and fade follow the rows as they
 * move. onScrollStateChanged measures the children again only when scrolling goes idle, and
 * reports the nearest one by layout position.
 */
package com.application.freadom.fragments.splashandonboard

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A vertical list that snaps its rows to the centre, shrinks and fades the rows away from it, and
 * reports the centred row once scrolling settles.
 */
class SliderLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Set by whoever owns the list; while it is null, selections are dropped.
     */
    var callback: OnItemSelectedListener? = null
    /**
     * Held from onAttachedToWindow so a child view can be mapped to its layout position; before
     * that, idle events report nothing.
     */
    private var recyclerView: RecyclerView? = null
    private val snapHelper = LinearSnapHelper()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleDownView()
        return scrolled
    }

    private fun scaleDownView() {
        val mid = height / 2.0f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f
            // Capped at half the height, so every row at or beyond the edge gets the smallest
            // scale.
            val distance = minOf(abs(mid - childMid), mid)
            // The scale falls linearly from 1 at the centre to 0.6 at the edge. For example, with
            // height 1000 (mid 500) and a row centred at 750: distance 250, scale 1 − 0.5 × 0.4 =
            // 0.8.
            val scale = 1 - distance / mid * 0.4f
            child.scaleX = scale
            child.scaleY = scale
            // Alpha uses the same value, so rows at the edge are 60% opaque.
            child.alpha = scale
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = recyclerView ?: return
            val mid = height / 2.0f
            var closest: Int? = null
            var minDistance = Float.MAX_VALUE
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val distance = abs((getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f - mid)
                // The comparison is strict, so on a tie the first child scanned wins.
                if (distance < minDistance) {
                    minDistance = distance
                    closest = view.getChildLayoutPosition(child)
                }
            }
            closest?.let { callback?.onItemSelected(it) }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
}
