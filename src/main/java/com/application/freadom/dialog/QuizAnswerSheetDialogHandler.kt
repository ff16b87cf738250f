/*
 * The reorder answer sheet calls onNextCloseButtonCallBack when Next closes it.
 */
package com.application.freadom.dialog

interface QuizAnswerSheetDialogHandler {
    fun onNextCloseButtonCallBack()
    fun onNextBookTrialButtonCallBack()
    fun onNextDismissButtonCallBack()
}
