/*
 * Supplies CreationExtras for ViewModel creation. It uses the caller's producer first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> by {
    /**
     * The owner Lazy is read only when extrasProducer is null. An owner without default factory
     * support falls through to Empty.
     */
    extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
