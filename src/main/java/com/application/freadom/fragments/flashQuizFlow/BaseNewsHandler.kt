/*
 * Declares the callbacks for the date filter, retry and back buttons.
 */
package com.application.freadom.fragments.flashQuizFlow

interface BaseNewsHandler {
    fun onDateFilterCallback()
    fun onRetryButtonCallBack()
    fun onBackButtonCallBack()
}
