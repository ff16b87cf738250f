// A stand-in for the unserved gtomato CarouselView library, written for this project: a horizontal
// RecyclerView whose items a transformer shapes by their distance from the centre, which can settle on
// the nearest item and reports its scrolling.
package com.gtomato.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    interface ViewTransformer {
        /** [position] is the item's offset from the centre, in item widths: 0 is centred. */
        fun transform(view: View, position: Float)
    }

    abstract class OnScrollListener {
        open fun onScrolled(carouselView: CarouselView, dx: Int, dy: Int) {}
        open fun onScrollEnd(carouselView: CarouselView) {}
    }

    private var transformer: ViewTransformer? = null
    private var alignToViews = false
    private var enableFling = true
    private var carouselScrollListener: OnScrollListener? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                transformChildren()
                carouselScrollListener?.onScrolled(this@CarouselView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                val centre = centreChild()
                val offset = centre?.let { (it.left + it.right) / 2 - width / 2 } ?: 0
                if (alignToViews && offset != 0) {
                    smoothScrollBy(offset, 0)
                } else {
                    carouselScrollListener?.onScrollEnd(this@CarouselView)
                }
            }
        })
    }

    val currentAdapterPosition: Int
        get() = centreChild()?.let { getChildAdapterPosition(it) } ?: NO_POSITION

    fun setTransformer(transformer: ViewTransformer) {
        this.transformer = transformer
        transformChildren()
    }

    fun setScrollingAlignToViews(align: Boolean) {
        alignToViews = align
    }

    fun setEnableFling(enable: Boolean) {
        enableFling = enable
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        carouselScrollListener = listener
    }

    override fun smoothScrollToPosition(position: Int) {
        if (position in 0 until (adapter?.itemCount ?: 0)) super.smoothScrollToPosition(position)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean = enableFling && super.fling(velocityX, velocityY)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        transformChildren()
    }

    private fun centreChild(): View? =
        (0 until childCount).map { getChildAt(it) }.minByOrNull { abs((it.left + it.right) / 2 - width / 2) }

    private fun transformChildren() {
        val transformer = transformer ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.width == 0) continue
            transformer.transform(child, ((child.left + child.right) / 2f - width / 2f) / child.width)
        }
    }
}
