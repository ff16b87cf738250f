/*
 * Positive and negative button callbacks of a phone number error dialog.
 */
package com.application.freadom.fragments.splashandonboard

interface PhoneNumberErrorClickAction {
    fun onPositiveButtonClicked()

    fun onNegativeButtonClicked()
}
