/*
 * The four button callbacks that StartBaselineAssessmentDialog forwards to its listener,
 * dismissing after each one.
 */
package com.application.freadom.dialog.task

interface StartBaselineDialogHandler {
    fun onCloseButtonCallBack()
    fun onClickStartAssessment()
    fun onViewReport()
    fun onViewCertificate()
}
