/*
 * Back and confirm-booking callbacks for the trial class booking screen.
 */
package com.application.freadom.fragments.trialclass

interface BookTrialClassHandler {
    fun onBackButtonCallBack()
    fun onBookConfirmCallBack()
}
