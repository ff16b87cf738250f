/*
 * Returns the producer's creation extras if one was passed, else the host activity's default
 * extras, for ViewModels built in the activity's scope.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLambda2(private val extrasProducer : (() -> CreationExtras)?,
                                    private val fragment : Fragment) : Lambda<CreationExtras>(0),Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // With a null producer, this call needs the fragment attached, because requireActivity
        // throws otherwise.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
