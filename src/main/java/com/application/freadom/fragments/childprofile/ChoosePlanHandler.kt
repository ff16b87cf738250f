/*
 * Declares two callbacks with no arguments; the implementer decides their behaviour.
 */
package com.application.freadom.fragments.childprofile

interface ChoosePlanHandler {
    fun onCloseCallBack()
    fun onPurchasePlanCallBack()
}
