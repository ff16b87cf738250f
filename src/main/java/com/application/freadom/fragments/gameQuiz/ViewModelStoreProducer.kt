/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invocation forces the Lazy.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        Function0<ViewModelStore> by { ownerDelegate.value.viewModelStore }
