/*
 * Zero-argument function that returns the fragment it was built with, usable as a store-owner
 * producer.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentLambda(private val thisViewModels: Fragment) : Lambda<Fragment>(0), () -> Fragment {
	override fun invoke(): Fragment = thisViewModels
}
