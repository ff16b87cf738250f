/*
 * Wraps a Kotlin function as a lifecycle Observer that hands every changed value straight to that
 * function.
 */
package com.application.freadom.fragments.stories

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
	FunctionAdapter {

	override fun getFunctionDelegate(): kotlin.Function<*> = function

	override fun onChanged(value: Any?) = function(value)

	/**
	 * Two adapters around the same function compare equal, which keeps this in step with hashCode
	 * below.
	 */
	override fun equals(other: Any?): Boolean = other is Observer<*>
			&& other is FunctionAdapter
			&& getFunctionDelegate() == other.getFunctionDelegate()

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
