/*
 * Wraps a function that yields a ViewModelStoreOwner and calls it again on every invoke.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(private val p:()->ViewModelStoreOwner):()->ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner = p()
}
