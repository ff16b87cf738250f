/*
 * Collects the user view model's home child-user flow with a ChildUsersListCollector, suspending
 * while that flow keeps emitting.
 */
package com.application.freadom.activities

class ChildUsersListObserver(private val activity: NewMainActivity) {

    suspend fun observe() {
        val flow = activity.userViewModel.observeChildUsersOnHome()

        flow.collect(
            ChildUsersListCollector(
                activity = activity,
            ),
        )
    }
}
