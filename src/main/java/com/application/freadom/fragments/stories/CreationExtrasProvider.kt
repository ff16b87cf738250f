package com.application.freadom.fragments.stories

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/* [RU]
  Предоставляет значения по умолчанию для начальной настройки {@link ViewModel}
 */
/* [EN]
 Provides default values for view model instance initial setup
 */
class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?,
							 private val ownerDelegate: Lazy<ViewModelStoreOwner>)
	: Lambda<CreationExtras>(0),
	Function0<CreationExtras> {

	override fun invoke(): CreationExtras {
		var extras: CreationExtras?
		if (null != extrasProducer) {
			extras = extrasProducer.invoke()
			// A null result from the producer falls through to the owner's defaults instead of
			// being returned.
			extras?.let { return it }
		}

		// An owner without a default factory yields null here, and the method then returns
		// CreationExtras.Empty.
		val provider = ownerDelegate.value as? HasDefaultViewModelProviderFactory
		extras = provider?.defaultViewModelCreationExtras

		return extras ?: CreationExtras.Empty
	}
}
