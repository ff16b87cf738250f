/*
 * Wraps an owner producer so each invoke calls it again and returns its result; this class keeps
 * no copy of the owner between calls.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducerLambda(private val ownerProducer : () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0),
                                                                                   Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A producer that builds a new owner per call yields a different owner each time.
        return ownerProducer.invoke()
    }

}
