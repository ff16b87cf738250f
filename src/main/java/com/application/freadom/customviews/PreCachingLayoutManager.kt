/*
 * Lays out items in a linear list and asks RecyclerView to keep extra layout space beyond the
 * visible area, so that more items are built before they scroll into view. The extra space comes
 * from the constructor or from setExtraLayoutSpace when that value is positive; otherwise a 50000
 * px default is used.
 */
package com.application.freadom.customviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {

    private val defaultExtraLayoutSpace = 50000

    /**
     * -1 marks the value as unset; any value of 0 or below, not just -1, makes getExtraLayoutSpace
     * fall back to the default.
     */
    private var extraLayoutSpace = -1

    private var context: Context? = null

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // For example, setExtraLayoutSpace(2000) returns 2000, while setExtraLayoutSpace(0)
        // returns 50000.
        return (if (extraLayoutSpace > 0) extraLayoutSpace else defaultExtraLayoutSpace)
    }
}
