/*
 * Callbacks for the Flive intro screen: back, three intro videos, and its booking and scheduling
 * buttons.
 */
package com.application.freadom.fragments.trialclass

interface FliveIntroHandler {
    fun onBackButtonCallBack()
    fun onFirstFliveVideoCallBack()
    fun onSecondFliveVideoCallBack()
    fun onThirdFliveVideoCallBack()
    fun onBookFreeClassFirstCallBack()
    fun onBookMoreClassesCallBack()
    fun onScheduleFreeClassCallBack()
    fun onBookFreeClassSecondCallBack()
}
