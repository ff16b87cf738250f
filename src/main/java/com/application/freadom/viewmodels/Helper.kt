package com.application.freadom.viewmodels

import com.application.freadom.utils.AppLog

/**
 * Whether a 401 reply logs the user out; the splash screen turns it off while it checks the stored
 * session.
 */
object Helper {
    var shouldLogoutOnUnAuthorisedError = true
}

fun feedLog(message: String) {
    AppLog.d("FeedLog", message)
}
