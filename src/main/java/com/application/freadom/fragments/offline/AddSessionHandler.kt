/*
 * Click callbacks for the four controls of an add-session screen.
 */
package com.application.freadom.fragments.offline

interface AddSessionHandler {
    fun onCancelButtonCallBack()

    fun onAddSessionCallBack()

    fun onDurationCallBack()

    fun onDateCallBack()
}
