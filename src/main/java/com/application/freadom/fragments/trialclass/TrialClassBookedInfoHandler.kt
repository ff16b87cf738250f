/*
 * Back and back-to-home callbacks for the booked class confirmation.
 */
package com.application.freadom.fragments.trialclass

interface TrialClassBookedInfoHandler {
    fun onBackButtonCallBack()
    fun onBackToHomeCallBack()
}
