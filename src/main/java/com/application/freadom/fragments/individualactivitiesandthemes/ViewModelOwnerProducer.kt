/*
 * Wraps an owner lambda and calls it again on every invocation, with no caching.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.ViewModelStoreOwner


class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> by { ownerProducer() }
