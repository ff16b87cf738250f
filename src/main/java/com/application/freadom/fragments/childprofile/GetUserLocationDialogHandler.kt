/*
 * Declares one callback, which passes a state string to the implementing class.
 */
package com.application.freadom.fragments.childprofile

interface GetUserLocationDialogHandler {
    fun EnteredUserStateCallBack(state: String)
}
