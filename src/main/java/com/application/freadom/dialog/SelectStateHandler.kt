/*
 * Cancel and Done callbacks; SelectGradeDialog implements this for its binding.
 */
package com.application.freadom.dialog

interface SelectStateHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
