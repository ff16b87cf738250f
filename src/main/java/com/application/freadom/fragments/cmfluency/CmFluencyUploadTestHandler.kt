/*
 * Declares four callbacks with no arguments for an implementing class to supply.
 */
package com.application.freadom.fragments.cmfluency

interface CmFluencyUploadTestHandler {
    fun onBackButtonCallBack()
    fun onSubmitButtonCallBack()
    fun onViewReportButtonCallBack()
    fun onBackToFeedButtonCallBack()
}
