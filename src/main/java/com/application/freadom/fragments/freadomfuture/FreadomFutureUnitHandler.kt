/*
 * Single no-argument back-button callback for its implementer.
 */
package com.application.freadom.fragments.freadomfuture

interface FreadomFutureUnitHandler {
    fun onBackButtonCallBack()
}
