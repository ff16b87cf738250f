/*
 * Back, country code and continue callbacks of a login screen.
 */
package com.application.freadom.fragments.splashandonboard

interface LoginHandler {
    fun onBackButtonCallBack()

    fun onCountryCodeClick()

    fun onContinueButtonClick()
}
