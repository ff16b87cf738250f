/*
 * Returns the very fragment it was built with on every call; a Fragment is itself a
 * ViewModelStoreOwner.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(private val fragment : Fragment) : Lambda<Fragment>(0),Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
