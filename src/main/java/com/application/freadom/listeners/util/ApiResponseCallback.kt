/*
 * Generic result callback whose success and error both carry the endpoint string, so one handler
 * can tell requests apart.
 */
package com.application.freadom.listeners.util

import com.application.freadom.utils.customexceptions.ApiNetworkException

interface ApiResponseCallback<T> {
    fun onSuccess(response: T, endpoint: String)
    fun onError(e: ApiNetworkException, endpoint: String)
}
