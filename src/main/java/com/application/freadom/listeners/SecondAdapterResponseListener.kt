/*
 * Second adapter callback, taking any non-null object.
 */
package com.application.freadom.listeners

interface SecondAdapterResponseListener {
    fun onSecondAdapterResponded(`object`: Any)
}
