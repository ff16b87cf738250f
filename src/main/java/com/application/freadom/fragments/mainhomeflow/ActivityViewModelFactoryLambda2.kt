/*
 * Returns the host activity's default ViewModelProvider.Factory on every call, so ViewModels in
 * the activity's scope use that factory.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda2(private val fragment : Fragment) : Lambda<ViewModelProvider.Factory>(0),
                                                                         Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The lookup happens on each call and throws IllegalStateException if the fragment is not
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
