/*
 * Close and dismiss callbacks that BaselineAssessmentRestrictionDialog implements and binds as its
 * layout handler.
 */
package com.application.freadom.dialog.task

interface BaselineAssessmentRestrictionDialogHandler {
    fun onCloseButtonCallBack()
    fun onDismissButtonCallBack()
}
