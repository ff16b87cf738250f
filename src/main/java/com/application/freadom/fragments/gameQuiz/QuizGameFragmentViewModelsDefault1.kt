package com.application.freadom.fragments.gameQuiz

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class QuizGameFragmentViewModelsDefault1(private val fragment: Fragment) :
    Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so no new owner is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
