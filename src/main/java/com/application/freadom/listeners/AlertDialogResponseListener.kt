/*
 * Dialog answer callbacks with empty defaults, so implementers override only the ones they need.
 */
package com.application.freadom.listeners

interface AlertDialogResponseListener {
    fun onYesButtonClicked() {}

    fun onNoButtonClicked() {}

    fun onPositiveButtonClicked() {}

    fun onButtonAction(isPositive: Boolean) {}
}
