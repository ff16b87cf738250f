/*
 * Callback for the continue button of a school section screen.
 */
package com.application.freadom.fragments.school

interface SectionHandler {
    fun onContinueButtonClick()
}
