/*
 * Hands out the host activity's default ViewModelProvider.Factory each time it is invoked, so
 * activity-scoped ViewModels are created by the activity's factory.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda(private val fragment : Fragment) : Lambda<ViewModelProvider.Factory>(0),
                                                                        Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment has no activity, so
        // invoke only while attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
