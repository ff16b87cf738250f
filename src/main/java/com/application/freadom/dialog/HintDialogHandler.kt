/*
 * Three button callbacks; closing the hint has an empty default, so implementers need only supply
 * book trial and dismiss.
 */
package com.application.freadom.dialog

interface HintDialogHandler {
    fun onCloseHintButtonCallBack() {}
    fun onBookTrialButtonCallBack()
    fun onDismissButtonCallBack()
}
