/*
 * When a feedback form is submitted, asks the fragment's view model to sync, passing null, and
 * then hides the mark-completed button.
 */
package com.application.freadom.fragments.freadomfuture

import com.application.freadom.extensions.gone

class UnitTasksFeedbackCallback(private val fragment: FreadomFutureUnitTasksFragment) :
    FeedbackFormCallback {
    override fun onFeedbackSubmitted() {
        fragment.freadomFutureViewModel.syncData(null)
        fragment.binding.markCompletedBtn.gone()
    }
}
