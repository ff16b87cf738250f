/*
 * Resolves the CreationExtras for a ViewModel a fragment scopes to its host activity. A
 * caller-supplied producer takes priority, and the activity's defaults apply when there is no
 * producer or it returns null.
 */
package com.application.freadom.fragments.freadomfuture

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras producer if it yields a value, else the activity's default creation extras.
class ActivityExtrasProducer8(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        var invoke: CreationExtras? = null
        val creationExtras = extrasProducer
        // The producer runs at most once per call, and its result is kept in invoke so the else
        // branch returns it without calling it again.
        if (creationExtras == null || (creationExtras.invoke()
                .also { invoke = it }) == null
        ) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // this runs.
            val defaultViewModelCreationExtras =
                fragment.requireActivity().defaultViewModelCreationExtras
            return defaultViewModelCreationExtras
        } else {
            return invoke!!
        }
    }
}
