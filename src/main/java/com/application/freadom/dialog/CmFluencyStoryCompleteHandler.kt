/*
 * Three no-argument button callbacks: close, back to feed, and view report.
 */
package com.application.freadom.dialog

interface CmFluencyStoryCompleteHandler {
    fun onCloseButtonCallBack()
    fun onBackToFeedCallBack()
    fun onViewReportButtonCallBack()
}
