/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.application.freadom.fragments.epub

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
