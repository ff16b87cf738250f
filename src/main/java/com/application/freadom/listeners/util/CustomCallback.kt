/*
 * Generic result callback; errors carry any Exception plus a separate message string.
 */
package com.application.freadom.listeners.util

interface CustomCallback<T> {
    fun onSuccess(response: T)
    fun onError(e: Exception, message: String)
}
