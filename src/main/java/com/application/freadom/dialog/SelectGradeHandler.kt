/*
 * Cancel and Done button callbacks for a grade selection sheet.
 */
package com.application.freadom.dialog

interface SelectGradeHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
