/*
 * Supplies ViewModel creation extras: the optional producer's result when one is given, otherwise
 * the default extras of the fragment's host activity.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLambda (private val extrasProducer : (() -> CreationExtras)?,
                                    private val fragment : Fragment) : Lambda<CreationExtras>(0),Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is consulted only when no producer exists, and requireActivity throws if
        // the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

    }

}
