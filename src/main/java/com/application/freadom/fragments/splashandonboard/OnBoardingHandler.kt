/*
 * Button callbacks of the onboarding carousel, implemented by OnBoardingFragment.
 */
package com.application.freadom.fragments.splashandonboard

interface OnBoardingHandler {
    fun onContinueButtonClick()

    fun onSchoolCodeButtonClick()
}
