/*
 * Callbacks for the support options: email, call, FAQ, or cancel.
 */
package com.application.freadom.dialog

interface SupportDialogHandler {
    fun onEmailButtonCallBack()
    fun onCallButtonCallBack()
    fun onFAQButtonCallBack()
    fun onCancelCallBack()
}
