/*
 * Picks the ViewModelProvider.Factory for a fragment's view model from a lazily resolved store
 * owner, packaged as a zero-argument function.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsFactoryLambda(
	private val thisViewModels: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// Reading the Lazy value may resolve the owner on first use. Any owner that does not
		// implement HasDefaultViewModelProviderFactory falls through to the fragment's factory.
		val owner = ownerDelegate.value
		// Prefer the owner's default factory, fall back to the fragment's
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: thisViewModels.defaultViewModelProviderFactory
	}
}
