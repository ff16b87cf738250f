/*
 * Returns the ViewModelStore of the lazily resolved owner; reading the Lazy may resolve that owner
 * on first use.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
