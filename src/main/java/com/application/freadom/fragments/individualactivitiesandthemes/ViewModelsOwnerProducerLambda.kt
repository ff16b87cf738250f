/*
 * Wraps a store-owner producer as a zero-arity Lambda; each invoke calls the producer again, with
 * no caching.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
