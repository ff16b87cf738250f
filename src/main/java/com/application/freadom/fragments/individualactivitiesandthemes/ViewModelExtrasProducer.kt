/*
 * Supplies CreationExtras for ViewModel creation. It uses the caller's producer first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras by {
    /**
     * The owner Lazy is forced only when extrasProducer is null. Owners without default factory
     * support give Empty.
     */
    extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
