/*
 * Declares three callbacks with no arguments; the implementer decides each one.
 */
package com.application.freadom.fragments.cmfluency

interface CmFluencyTestHandler {
    fun onBackButtonCallBack()
    fun onBackToFeedButtonCallBack()
    fun onBookTrialClassCallBack()
}
