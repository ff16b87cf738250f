/*
 * Closed set of assessment kinds, so a `when` over them needs no else branch.
 */
package com.application.freadom.modals.task

sealed class Assessment {

    data class BaselineAssessment(
        val data: com.application.freadom.modals.task.BaselineAssessment
        ): Assessment()

    data object FluencyAssessment : Assessment()
}
