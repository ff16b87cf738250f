/*
 * Turns a plain (Any?) -> Unit function into a LiveData Observer, passing each changed value
 * straight to that function.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ReadBaseFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal when the other is also an Observer and FunctionAdapter over the same function, so an
     * observer built from that function matches this one.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    /**
     * Hashes the same delegate used by equals, keeping the two consistent.
     */
    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
