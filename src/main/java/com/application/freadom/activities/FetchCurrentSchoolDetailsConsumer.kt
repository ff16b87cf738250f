/*
 * Handles a fetched school-section result in one of two modes fixed at construction. With
 * isToFetchDetails true, it requests the class list for that school's id. Otherwise it checks the
 * school's test eligibility: eligible schools open the fluency activity with the FRAG_CM_CHECKER
 * code, and others get a restriction dialog.
 */
package com.application.freadom.activities

import android.os.Bundle

import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.modals.response.school.SchoolSectionData
import com.application.freadom.utils.Constants.MainFragments

import io.reactivex.rxjava3.functions.Consumer

@Suppress("IMPLICIT_CAST_TO_ANY")
class FetchCurrentSchoolDetailsConsumer(
    private val isToFetchDetails: Boolean,
    private val activity: NewMainActivity) : Consumer<SchoolSectionData> {

    override fun accept(schoolSectionData: SchoolSectionData) {
        if (isToFetchDetails) {
            activity.requestSchoolClassList(schoolSectionData.school.id)
        } else {
            // This branch only runs when isToFetchDetails is false.
            if (schoolSectionData.school.is_eligible_for_test) {
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                activity.moveToCmFluencyActivity(bundle, false)
            } else {
                val dialogFragment = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                dialogFragment.show(activity.fragmentManager, NewMainActivity.TAG)
                // The activity becomes the dialog's listener, so it receives the dialog's
                // callbacks after it is shown.
                dialogFragment.setListener(activity)
            }
        }
    }
}
