/*
 * Passes a Bundle up to a parent; the continue callback is optional and empty by default.
 */
package com.application.freadom.listeners

import android.os.Bundle

interface CommunicateToParentListener {
    fun onCommunicated(data: Bundle)

    fun onContinueButtonCallBack() {}
}
