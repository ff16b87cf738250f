package com.application.freadom.fragments.stories

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Provides Fragment instance from which [ViewModel] instance could be requested
 */
class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0),
	Function0<Fragment> {

	/**
	 * Always returns the fragment given at construction; it never creates one.
	 */
	override fun invoke(): Fragment = fragment

}
