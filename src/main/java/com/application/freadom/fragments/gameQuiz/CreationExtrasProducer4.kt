/*
 * Supplies the CreationExtras used when a ViewModel is created, trying three sources in turn. If a
 * producer is given and returns extras, those are used. Otherwise the lazily resolved owner's
 * default extras are used, and if the owner has none, CreationExtras.Empty.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer4(private val prodcuer:(()->CreationExtras?)?, private val oD:Lazy<ViewModelStoreOwner>)
    :()->CreationExtras{
    /**
     * The owner Lazy is only read when the producer is null or returns null.
     */
    override fun invoke(): CreationExtras = (prodcuer?.invoke() ?: (oD.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
