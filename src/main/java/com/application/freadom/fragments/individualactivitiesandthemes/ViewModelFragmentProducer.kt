/*
 * Function that always returns the fragment given at construction.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.fragment.app.Fragment


class ViewModelFragmentProducer(private val fragment: Fragment) :
    Function0<Fragment> by { fragment }
