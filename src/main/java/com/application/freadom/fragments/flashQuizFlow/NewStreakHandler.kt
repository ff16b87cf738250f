/*
 * Single no-argument back-button callback for its implementer.
 */
package com.application.freadom.fragments.flashQuizFlow

interface NewStreakHandler {
    fun onBackButtonCallBack()
}
