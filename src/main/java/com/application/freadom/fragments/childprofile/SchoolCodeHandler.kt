/*
 * Declares two callbacks with no arguments; the implementer decides what they do.
 */
package com.application.freadom.fragments.childprofile

interface SchoolCodeHandler {
    fun onDismissButtonClicked()
    fun onContinueButtonClick()
}
