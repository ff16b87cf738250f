/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer's result when a
 * producer is passed, and otherwise the activity's default creation extras.
 */
package com.application.freadom.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("RedundantGetter")
class ViewModelExtrasFirst(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
