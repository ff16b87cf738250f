/*
 * Declares the two outcomes a feedback form reports to its host.
 */
package com.application.freadom.fragments.freadomfuture

interface FeedbackFormCallback {
    fun onSuccess()
    fun onTryLater()
}
