/*
 * Gives the ViewModelStore of the fragment's host activity, so activity-scoped ViewModels live
 * there.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda2(private val fragment : Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Needs an attached fragment, since requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }

}
