/*
 * Decides, on each emitted list of baseline assessments, whether the exam blocker dialog should be
 * up. It drops entries with no exam date or named "Mock Assessment", then takes the first one
 * dated today in UTC that is not yet attempted. A match replaces any showing blocker with one that
 * carries that assessment's name. No match closes a blocker still on screen.
 */
package com.application.freadom.activities

import android.os.Bundle

import com.application.freadom.dialog.task.AssessmentTodayBlockerDialog
import com.application.freadom.modals.task.BaselineAssessment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BaselineAssessmentExamCollector(
    private val scope: CoroutineScope,
    private val activity: NewMainActivity,
) : FlowCollector<List<BaselineAssessment>> {
    override suspend fun emit(value: List<BaselineAssessment>) {
        val today = Date()
        // Parsing and formatting both in UTC put today and each exam date at the same midnight,
        // whatever the device time zone.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        format.setTimeZone(TimeZone.getTimeZone("UTC"))
        // Today's date without time of day, so it compares equal to a parsed exam date
        val finalTodayDate: Date = format.parse(format.format(today))!!
        val studentAssessmentCopy: ArrayList<BaselineAssessment> = ArrayList<BaselineAssessment>()
        for (studentAssessment in  value) {
            if (studentAssessment.examDate != null &&
                studentAssessment.name != "Mock Assessment") {
                studentAssessmentCopy.add(studentAssessment)
            }
        }
        var assessmentToAttempt: BaselineAssessment? = null

        for (studentAssessment in studentAssessmentCopy) {
            // The date string is read with the same yyyy-MM-dd pattern, so a matching day parses
            // to exactly the instant held in finalTodayDate.
            val assessmentDate: Date = format.parse(studentAssessment.examDate!!)!!
            if (assessmentDate == finalTodayDate && !studentAssessment.alreadyAttempt) {
                assessmentToAttempt = studentAssessment
                break
            }
        }
        if (assessmentToAttempt != null) {
            val bundle = Bundle()
            bundle.putString("baseline_assessment_name", assessmentToAttempt.name)
            // Dismissing the old dialog first keeps a single blocker on screen when a new list
            // arrives while one is open.
            if (activity.examScheduledBlockerDialog?.dialog?.isShowing == true) {
                activity.examScheduledBlockerDialog?.dismiss()
            }
            activity.examScheduledBlockerDialog =
                AssessmentTodayBlockerDialog.newInstance(bundle)
            activity.examScheduledBlockerDialog?.show(
                activity.fragmentManager,
                "assessment today"
            )
        } else if (activity.examScheduledBlockerDialog?.dialog != null && activity.examScheduledBlockerDialog?.dialog!!.isShowing) {
            activity.examScheduledBlockerDialog?.dismiss()
        }
    }

}
