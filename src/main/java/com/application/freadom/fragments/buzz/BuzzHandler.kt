/*
 * Declares two callbacks with no arguments; the implementer supplies both.
 */
package com.application.freadom.fragments.buzz

interface BuzzHandler {
    fun onNewsCallBack()

    fun onActivityCallBack()
}
