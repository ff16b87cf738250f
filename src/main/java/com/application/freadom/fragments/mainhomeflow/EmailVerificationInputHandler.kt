/*
 * Three no-argument callbacks: close, continue and the community action.
 */
package com.application.freadom.fragments.mainhomeflow

interface EmailVerificationInputHandler {
    fun onClose()

    fun onContinue()

    fun onCommunityCallBack()
}
