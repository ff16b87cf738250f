/*
 * Supplies CreationExtras for view model creation, preferring the explicit producer over the
 * owner's defaults.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer or a null result falls through to the owner.
        extrasProducer?.invoke()?.let { return it }

        // Owners without default extras give the empty extras.
        return  ownerDelegate.value.let { owner ->
            return@let (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
