/*
 * Button callbacks for booking a trial, dismissing, or closing.
 */
package com.application.freadom.dialog

interface StoryCompleteFliveDialogHandler {
    fun onBookTrialButtonCallBack()
    fun onDismissButtonCallBack()
    fun onCloseButtonCallBack()
}
