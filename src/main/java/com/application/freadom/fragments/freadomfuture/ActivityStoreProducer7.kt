/*
 * Points ViewModel lookups at the host activity's store, so the resulting instances are shared
 * with the activity.
 */
package com.application.freadom.fragments.freadomfuture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's ViewModelStore.
class ActivityStoreProducer7(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore {
        // Read on every invoke, and throws IllegalStateException when the fragment is detached.
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
