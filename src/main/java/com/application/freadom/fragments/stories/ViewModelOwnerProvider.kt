package com.application.freadom.fragments.stories

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Provides [ViewModelStoreOwner] instance which is used by [ViewModel] delegate
 */
class ViewModelOwnerProvider(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0),
	Function0<ViewModelStoreOwner> {

	override fun invoke(): ViewModelStoreOwner {
		// This cast throws if the producer returns null or any value that is not a
		// ViewModelStoreOwner.
		return ownerProducer() as ViewModelStoreOwner
	}

}
