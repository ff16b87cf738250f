package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that always shows the over-scroll glow at its edges.
 */
class OverScrollNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    init {
        overScrollMode = OVER_SCROLL_ALWAYS
    }
}
