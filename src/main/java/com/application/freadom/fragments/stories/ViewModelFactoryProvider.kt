/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner, and falls back to the
 * fragment's own default factory when the owner offers none.
 */
package com.application.freadom.fragments.stories

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Provides default factory which have been specified for concrete [ViewModel]
 */
class ViewModelFactoryProvider(private val fragment: Fragment,
							   private val ownerDelegate: Lazy<ViewModelStoreOwner>)
	: Lambda<ViewModelProvider.Factory>(0),
	Function0<ViewModelProvider.Factory> {

	override fun invoke(): ViewModelProvider.Factory {
		// Reading value resolves the lazy owner on first call; an owner that does not implement
		// HasDefaultViewModelProviderFactory gives null here.
		val provider = ownerDelegate.value as? HasDefaultViewModelProviderFactory
		return provider?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}

}
