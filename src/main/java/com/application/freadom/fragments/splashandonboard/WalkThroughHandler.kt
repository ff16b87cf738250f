/*
 * Skip button callback, implemented by WalkThroughFragment for its pages.
 */
package com.application.freadom.fragments.splashandonboard

interface WalkThroughHandler {
    fun onSkipButtonClicked()
}
