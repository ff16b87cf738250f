/*
 * Wraps a function that yields a ViewModelStoreOwner and calls it again on every invoke.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer7(private val op:()->ViewModelStoreOwner ):()->ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner = op()
}
