/*
 * Reads isPagingEnabled once at construction, defaulting to true, and gates both touch handlers on
 * it.
 */
package com.application.freadom.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R

/**
 * A ViewPager whose swiping the isPagingEnabled attribute can turn off; pages then change only
 * from code.
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private val isPagingEnabled: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewPager)
        isPagingEnabled = typedArray.getBoolean(R.styleable.CustomViewPager_isPagingEnabled, true)
        typedArray.recycle()
    }

    /**
     * With paging disabled, both overrides return false without calling super, so the pager
     * neither intercepts nor handles drags and touches still reach its children.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isPagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isPagingEnabled && super.onInterceptTouchEvent(ev)
}
