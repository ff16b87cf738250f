/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerStoreLambda(private val ownerLazy : Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
                                                                            Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first read of value resolves the Lazy; later calls reuse that same owner, so every
        // call gives the store of one owner.
        return ownerLazy.value.viewModelStore
    }

}
