package com.application.freadom.modals.task

/**
 * Three actions for a baseline assessment, from starting it to viewing its certificate.
 */
enum class BaselineAssessmentActionType {
    Start_Assessment,
    View_Report,
    View_Certificate,
}
