/*
 * Hands back the activity's default ViewModelProvider.Factory, reading the property again on each
 * invocation rather than caching it.
 */
package com.application.freadom.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryFirst(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
