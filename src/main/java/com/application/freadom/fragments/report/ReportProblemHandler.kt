/*
 * Click callbacks of the report-problem screen: three problem types, back and submit.
 */
package com.application.freadom.fragments.report

interface ReportProblemHandler {
    fun onTextClicked()

    fun onReadClicked()

    fun onMcqClicked()

    fun onBackClicked()

    fun onSubmitClicked()
}
