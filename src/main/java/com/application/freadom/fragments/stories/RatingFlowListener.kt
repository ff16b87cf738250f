package com.application.freadom.fragments.stories

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.AlertDialogResponseListener

/**
 * Either answer to the rating prompt clears showFeedback and saves the user, so it is asked once.
 */
class RatingFlowListener(
    private val user: User,
    private val fragment: NewStoryCompletedFragment
) : AlertDialogResponseListener {

    override fun onYesButtonClicked() {
        user.showFeedback = false
        fragment.userViewModel.saveUser(user, false)
    }

    override fun onNoButtonClicked() {
        user.showFeedback = false
        fragment.userViewModel.saveUser(user, false)
    }
}
