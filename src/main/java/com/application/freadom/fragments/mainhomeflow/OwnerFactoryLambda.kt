/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, preferring the owner's own
 * default factory and otherwise using the fragment's.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFactoryLambda(private val fragment : Fragment,
                         private val ownerLazy : Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0),
                                                                              Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the Lazy, then checks the owner type: an owner implementing
        // HasDefaultViewModelProviderFactory, such as another fragment, supplies its factory,
        // while a bare ViewModelStoreOwner falls back to this fragment's default factory.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
