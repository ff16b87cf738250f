/*
 * When a child is picked, this requests that child's baseline assessments and records its id under
 * newSelectedChildId if it differs from the current one. It then has the activity refresh its
 * selected child.
 */
package com.application.freadom.activities

import com.application.freadom.adapters.Home.SelectChildCallback
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.utils.Prefs

class ChildSelectedCallback(private val activity: NewMainActivity) : SelectChildCallback {

    override fun onChildSelected(user: User) {
        activity.taskViewModel.requestBaselineAssessments(user)
        // The preference is written only on a change, so picking the current child again leaves it
        // as it is.
        if (getCurrentChildId() != user.id) {
            Prefs.setPrefs("newSelectedChildId", user.id)
        }
        activity.updateSelectedChild()
    }

}
