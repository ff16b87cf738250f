package com.application.freadom.fragments.epub

import android.os.CountDownTimer
import android.view.View

/**
 * One-shot two-second countdown that sets the reader's toolbar and timer layout to INVISIBLE when
 * it finishes, so both keep their layout space.
 */
class ToolbarHideTimer(private val reader: EpubReaderFragment) :
    CountDownTimer(2000, 2000) {
    override fun onTick(p0: Long) {}
    override fun onFinish() {
        reader.binding.myToolBar.visibility = View.INVISIBLE
        reader.binding.timerLay.visibility = View.INVISIBLE
    }
}
