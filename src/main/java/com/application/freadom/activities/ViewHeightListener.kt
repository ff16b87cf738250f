package com.application.freadom.activities

import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for the grade screen's first layout, then lets it set up its list once.
 */
class ViewHeightListener(
    private val view: View,
    private val fragment: SelectGradeFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.initComponents()
    }
}
