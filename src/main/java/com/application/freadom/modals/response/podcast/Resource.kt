/*
 * Covariant outcome holder: a value, an ApiNetworkException failure, or loading.
 */
package com.application.freadom.modals.response.podcast

import com.application.freadom.utils.customexceptions.ApiNetworkException

sealed class Resource<out R> {
    data class Success<out R>(val result: R): Resource<R>()
    data class Failure(val exception: ApiNetworkException) : Resource<Nothing>()
    /**
     * Typed as Nothing, this single Loading object fits every Resource type.
     */
    data object Loading : Resource<Nothing>()
}
