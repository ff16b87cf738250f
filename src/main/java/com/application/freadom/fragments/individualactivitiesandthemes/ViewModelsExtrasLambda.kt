/*
 * Supplies CreationExtras for building a view model. The caller's producer wins when it returns
 * non-null; otherwise the owner's default extras are used, and otherwise CreationExtras.Empty.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsExtrasLambda(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
	override fun invoke(): CreationExtras {
		if (extrasProducer != null) {
			val extras = extrasProducer.invoke()
			if (extras != null) {
				return extras
			}
		}

		// The owner is resolved only here, so a non-null producer result never touches the
		// delegate.
		val owner = ownerDelegate.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
