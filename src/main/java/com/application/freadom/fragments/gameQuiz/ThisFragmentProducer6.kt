/*
 * Returns the fragment it was built with, unchanged.
 */
package com.application.freadom.fragments.gameQuiz

import androidx.fragment.app.Fragment

class ThisFragmentProducer6(private val f:Fragment):()->Fragment{
    override fun invoke(): Fragment = f
}
