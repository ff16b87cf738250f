/*
 * Declares six callbacks with no arguments; the implementing class supplies the behaviour for each
 * one.
 */
package com.application.freadom.fragments.cmfluency

interface FluencyIntroHandler {
    fun onBackButtonCallBack()
    fun onShareButtonCallBack()
    fun onTakeTestButtonCallBack()
    fun onSeeAllButtonCallBack()
    fun onInstructionHideShowCallBack()
    fun onBookTrialClassCallBack()
}
