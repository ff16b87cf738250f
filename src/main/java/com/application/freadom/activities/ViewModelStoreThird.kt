/*
 * Supplies the activity's ViewModelStore on each call, tying looked-up view models to that
 * activity's store.
 */
package com.application.freadom.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreThird(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
