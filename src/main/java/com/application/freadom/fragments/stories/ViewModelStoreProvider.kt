/*
 * Returns the ViewModelStore of a lazily resolved owner on each call, so the owner is produced
 * only when a store is first needed.
 */
package com.application.freadom.fragments.stories

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Provides [ViewModelStore] instance from which [ViewModel] could be requested
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
	Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}

}
