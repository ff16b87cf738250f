/*
 * Restyles a tab's custom text view when its selection changes: a colour resource together with a
 * Rubik font file loaded from the app assets.
 */
package com.application.freadom.fragments.mainhomeflow

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.google.android.material.tabs.TabLayout

/**
 * The selected tab turns purple with the medium font, an unselected one grey with the regular font.
 */
class HomeFeedTabSelectedListener : TabLayout.OnTabSelectedListener {
    /**
     * Tabs that are null or whose custom view is not an AppCompatTextView are left as they are.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? AppCompatTextView)?.let { view ->
            view.setTextColor(ContextCompat.getColor(view.context, R.color.main_tab_color_purple))
            // Loads a new Typeface from assets on every change; createFromAsset throws if the file
            // is missing.
            view.typeface = Typeface.createFromAsset(view.context.assets, "fonts/Rubik-Medium.ttf")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? AppCompatTextView)?.let { view ->
            view.setTextColor(ContextCompat.getColor(view.context, R.color.tab_color_grey))
            view.typeface = Typeface.createFromAsset(view.context.assets, "fonts/Rubik-Regular.ttf")
        }
    }

    /**
     * Reselecting a tab keeps its current style.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
