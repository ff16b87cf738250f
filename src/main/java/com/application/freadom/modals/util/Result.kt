/*
 * Holds either a value of type T on success or the exception on error.
 */
package com.application.freadom.modals.util

sealed class Result<T> {
    data class Success<T>(val data : T) : Result<T>()
    data class Error<T>(val exception: Exception) : Result<T>()
}
