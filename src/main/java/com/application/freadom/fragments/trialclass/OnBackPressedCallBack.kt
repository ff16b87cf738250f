/*
 * Back callback that FliveTabFragment and WebViewFragment implement to unwind page history before
 * leaving.
 */
package com.application.freadom.fragments.trialclass

interface OnBackPressedCallBack {
    fun onBackPressed()
}
