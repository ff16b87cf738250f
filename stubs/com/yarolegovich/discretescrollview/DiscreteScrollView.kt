// A stand-in for the unserved DiscreteScrollView library, written for this project: a horizontal
// RecyclerView that settles one item in the centre, shapes items through a transformer and reports
// the current item and the scroll's progress.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer
import kotlin.math.abs

/**
 * The scrollPosition given to onScroll is minus the centred child's offset in item widths. With
 * items of equal width it swings only to about ±0.5, then flips sign and moves newPosition to the
 * other side once the next item becomes the nearest; in the library it runs across -1..1. Setting
 * another layoutManager here silently replaces the horizontal LinearLayoutManager, whereas the
 * library throws on any layout manager but its own.
 */
class DiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int)
    }

    interface ScrollStateChangeListener<T : ViewHolder> {
        fun onScrollStart(currentItemHolder: T, adapterPosition: Int)
        fun onScrollEnd(currentItemHolder: T, adapterPosition: Int)
        fun onScroll(scrollPosition: Float, currentPosition: Int, newPosition: Int, currentHolder: T?, newCurrent: T?)
    }

    private val itemChangedListeners = mutableListOf<OnItemChangedListener<ViewHolder>>()
    private val scrollStateListeners = mutableListOf<ScrollStateChangeListener<ViewHolder>>()
    private var transformer: DiscreteScrollItemTransformer? = null
    private var slideOnFling = false
    private var slideOnFlingThreshold = 2100
    private var transitionTimeMillis = 150
    private var currentPosition = NO_POSITION

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        LinearSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val holder = findViewHolderForAdapterPosition(currentPosition)
                when (newState) {
                    SCROLL_STATE_DRAGGING -> holder?.let { h -> scrollStateListeners.forEach { it.onScrollStart(h, currentPosition) } }
                    SCROLL_STATE_IDLE -> {
                        val centre = centreChild() ?: return
                        val position = getChildAdapterPosition(centre)
                        val centreHolder = getChildViewHolder(centre)
                        scrollStateListeners.forEach { it.onScrollEnd(centreHolder, position) }
                        if (position != currentPosition) {
                            currentPosition = position
                            itemChangedListeners.forEach { it.onCurrentItemChanged(centreHolder, position) }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                transformChildren()
                val centre = centreChild() ?: return
                val offset = offsetOf(centre)
                if (offset == 0f || scrollStateListeners.isEmpty()) return
                val newPosition = getChildAdapterPosition(centre) + if (offset > 0) -1 else 1
                scrollStateListeners.forEach {
                    it.onScroll(-offset, currentPosition, newPosition, findViewHolderForAdapterPosition(currentPosition), findViewHolderForAdapterPosition(newPosition))
                }
            }
        })
    }

    fun setSlideOnFling(result: Boolean) {
        slideOnFling = result
    }

    fun setSlideOnFlingThreshold(threshold: Int) {
        slideOnFlingThreshold = threshold
    }

    fun setItemTransitionTimeMillis(millis: Int) {
        transitionTimeMillis = millis
    }

    fun addOnItemChangedListener(listener: OnItemChangedListener<ViewHolder>) {
        itemChangedListeners.add(listener)
    }

    fun addScrollStateChangeListener(listener: ScrollStateChangeListener<ViewHolder>) {
        scrollStateListeners.add(listener)
    }

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer) {
        this.transformer = transformer
        transformChildren()
    }

    override fun scrollToPosition(position: Int) {
        currentPosition = position
        super.scrollToPosition(position)
        post {
            findViewHolderForAdapterPosition(position)?.itemView?.let { scrollBy((it.left + it.right) / 2 - width / 2, 0) }
            itemChangedListeners.forEach { it.onCurrentItemChanged(findViewHolderForAdapterPosition(position), position) }
        }
    }

    override fun smoothScrollToPosition(position: Int) {
        val scroller = object : LinearSmoothScroller(context) {
            override fun calculateTimeForScrolling(dx: Int) = transitionTimeMillis

            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        layoutManager?.startSmoothScroll(scroller)
    }

    /** Below the threshold (or with sliding off) a fling moves one item; above it the list slides on. */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        if (slideOnFling && abs(velocityX) >= slideOnFlingThreshold) return super.fling(velocityX, velocityY)
        val target = (currentPosition + if (velocityX > 0) 1 else -1).coerceIn(0, (adapter?.itemCount ?: 1) - 1)
        smoothScrollToPosition(target)
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        transformChildren()
    }

    private fun offsetOf(child: View) = if (child.width == 0) 0f else ((child.left + child.right) / 2f - width / 2f) / child.width

    private fun centreChild(): View? = (0 until childCount).map { getChildAt(it) }.minByOrNull { abs(offsetOf(it)) }

    private fun transformChildren() {
        val transformer = transformer ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            transformer.transformItem(child, offsetOf(child).coerceIn(-1f, 1f))
        }
    }
}
