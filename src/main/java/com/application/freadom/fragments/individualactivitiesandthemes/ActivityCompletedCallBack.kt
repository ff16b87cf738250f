/*
 * Single no-argument callback fired by the continue button.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

interface ActivityCompletedCallBack {
    fun onContinueButtonCallBack()
}
