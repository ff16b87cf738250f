/*
 * Function object that calls the supplied owner producer on every invocation and keeps no result
 * of its own.
 */
package com.application.freadom.fragments.epub

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
