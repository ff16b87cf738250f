/*
 * Picks the creation extras for a ViewModel whose owner is resolved lazily, falling back through
 * three sources in a fixed order.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerExtrasLambda(private val extrasProducer : (() -> CreationExtras)?,
                        private val ownerLazy : Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
                                                                             Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // First the producer's extras; else the owner's defaults if it implements
        // HasDefaultViewModelProviderFactory; else CreationExtras.Empty. Reading ownerLazy.value
        // resolves the owner, which happens only when no producer is given.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
