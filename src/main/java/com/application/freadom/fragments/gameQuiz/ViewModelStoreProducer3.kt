/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on the first invoke.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer3(private val oD:Lazy<ViewModelStoreOwner>):()->ViewModelStore{
    override fun invoke(): ViewModelStore = oD.value.viewModelStore
}
