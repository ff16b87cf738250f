/*
 * Feeds the task view model's baseline-assessment flow into a BaselineAssessmentExamCollector. The
 * observe call suspends for as long as the flow keeps emitting.
 */
package com.application.freadom.activities

import kotlinx.coroutines.CoroutineScope

class BaselineAssessmentExamObserver(private val activity: NewMainActivity) {

    suspend fun observe(scope: CoroutineScope) {
        val flow = activity.taskViewModel.observeBaselineAssessments()
        flow.collect(
            BaselineAssessmentExamCollector(
                scope = scope,
                activity = activity,
            ),
        )
    }
}
