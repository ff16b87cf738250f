/*
 * Declares two callbacks with no arguments; the implementer gives each its behaviour.
 */
package com.application.freadom.fragments.childprofile

interface GoPremiumHandler {
    fun onCloseCallBack()
    fun onPurchasePlanCallBack()
}
