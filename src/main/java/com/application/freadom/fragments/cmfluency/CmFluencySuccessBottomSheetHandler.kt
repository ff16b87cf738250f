/*
 * Declares two callbacks with no arguments for the implementing class.
 */
package com.application.freadom.fragments.cmfluency

interface CmFluencySuccessBottomSheetHandler {
    fun onDoneButtonClicked()
    fun onDismissButtonClicked()
}
