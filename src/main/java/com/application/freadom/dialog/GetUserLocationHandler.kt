/*
 * Two no-argument button callbacks, cancel and done, both required of implementers.
 */
package com.application.freadom.dialog

interface GetUserLocationHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
