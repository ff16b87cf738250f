/*
 * Callback for when the user starts the reading challenge from the sheet.
 */
package com.application.freadom.dialog

interface ReadIndiaDialogHandler {
    fun onReadingChallengeCallBack()
}
