/*
 * Single callback for a continue button.
 */
package com.application.freadom.listeners

interface BaseButtonHandler {
    fun onContinueButtonClick()
}
