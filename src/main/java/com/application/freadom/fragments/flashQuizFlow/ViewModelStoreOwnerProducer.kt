/*
 * Calls the wrapped producer on every invocation and returns its owner unchanged, without caching
 * it.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
