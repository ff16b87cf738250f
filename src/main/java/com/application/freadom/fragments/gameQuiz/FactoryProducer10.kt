/*
 * Chooses the ViewModel factory: the owner's default factory when the lazily resolved owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProducer10(private val f:Fragment,private val oD:Lazy<ViewModelStoreOwner>):()-> ViewModelProvider.Factory{
    /**
     * Reading oD.value here resolves the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = ((oD.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?: f.defaultViewModelProviderFactory)
}
