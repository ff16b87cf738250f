/*
 * Runs after a school code is linked. It hides the loader, copies the activity's schoolDetail code
 * and name onto the user, saves the user through the view model, and ends the school-code flow.
 */
package com.application.freadom.activities

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.functions.Consumer

class LinkSchoolCodeConsumer(
    private val user: User,
    private val activity: NewMainActivity
) : Consumer<Boolean> {

    /**
     * The Boolean result is ignored, so any success emission triggers the update.
     */
    override fun accept(aBoolean: Boolean) {
        Utils.hideLoader()
        // This reads schoolDetail at call time, so it must already hold the linked school.
        user.schoolCode = activity.schoolDetail.schoolCode
        user.school = activity.schoolDetail.name
        activity.userViewModel.updateUser(user)
        activity.isSchoolCodeFlow = false
    }

}
