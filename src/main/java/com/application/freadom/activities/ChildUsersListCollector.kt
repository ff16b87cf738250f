/*
 * Stores each non-empty child-user list on the activity and refreshes the selected child.
 * Exceptions are logged, not rethrown, so collection continues.
 */
package com.application.freadom.activities

import com.application.freadom.controller.database.entity.profile.User

import kotlinx.coroutines.flow.FlowCollector

class ChildUsersListCollector(private val activity: NewMainActivity) : FlowCollector<List<User>> {

    override suspend fun emit(it: List<User>) {
        try {
            debugLog("child list..##.." + it.size)

            // An empty emission leaves the previous list in place rather than clearing it.
            if (it.isNotEmpty()) {

                activity.childUserList = it

                activity.updateSelectedChild()
            }
        } catch (e: Exception) {
            debugLog("child list excep.." + e.localizedMessage)
        }
    }

}
