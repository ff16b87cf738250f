/*
 * Makes tabs share the width evenly and gives each tab a styled text view as its content.
 * onMeasure first lets TabLayout measure, then raises each tab view's minimum width to the display
 * width divided by the tab count. It also writes this view's measured width divided by the tab
 * count into TabLayout's scrollableTabMinWidth field. setupWithViewPager adds the custom text
 * views after the pager's tabs exist, and only the first tab gets the accent colour and the medium
 * font.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.utils.isTablet
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

class CustomTabLayout : TabLayout {

    /**
     * Holds the first tab's typeface from before the medium font replaced it; it is captured once,
     * while still null.
     */
    private var mUnselectedTypeFace: Typeface? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Makes the selection indicator match the tab's content width instead of the full tab
        // width.
        setTabIndicatorFullWidth(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // TabLayout's first child is the strip that holds one view per tab.
        val tabStrip = getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        if (tabCount != 0) {
            // Uses the full display width, not this view's width. For example, a 1080 px display
            // with 4 tabs gives each tab 270 px; integer division drops any remainder.
            val tabMinWidth = context.resources.displayMetrics.widthPixels / tabCount
            for (i in 0 until tabCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = tabMinWidth
            }
        }
        // The early return avoids dividing by zero when there are no tabs; if the reflection
        // fails, the stack trace is printed and measuring carries on.
        try {
            if (this.tabCount == 0) return
            // Private TabLayout field, set via reflection
            val field: Field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            field.set(this, measuredWidth / this.tabCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        super.setupWithViewPager(viewPager, autoRefresh)
        // Runs after super so that the tabs created from the pager's adapter already exist; tabs
        // added later get no custom view.
        addViews()
    }

    private fun addViews() {
        for (i in 0 until tabCount) {
            val tab: Tab? = getTabAt(i)
            if (tab != null) {
                val tabCustomView = createCustomFontTextViewForTab()
                // Only tab 0 starts with the selected colour and font, and nothing in this class
                // restyles tabs when the selection moves.
                if (i == 0) {
                    if (mUnselectedTypeFace == null) {
                        mUnselectedTypeFace = tabCustomView.typeface
                    }
                    tabCustomView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.main_tab_color_purple
                        )
                    )
                    tabCustomView.typeface =
                        Typeface.createFromAsset(context.assets, "fonts/Rubik-Medium.ttf")
                }
                tab.customView = tabCustomView
            }
        }

    }

    private fun createCustomFontTextViewForTab(): AppCompatTextView {
        val tabCustomView = AppCompatTextView(context)
        tabCustomView.gravity = Gravity.CENTER
        // Set before the text appearance, so the style's size overrides it. The value is in sp.
        tabCustomView.textSize = 200f
        // Tablets use the HomeFeedTabStyleTabView appearance and other devices use
        // HomeFeedTabStyle.
        if (context.isTablet()) {
            TextViewCompat.setTextAppearance(tabCustomView, R.style.HomeFeedTabStyleTabView)
        } else {
            TextViewCompat.setTextAppearance(tabCustomView, R.style.HomeFeedTabStyle)
        }
        return tabCustomView
    }

}
