/*
 * Passes a message to AppLog.d under the fixed tag "DEBUG".
 */
package com.application.freadom.activities

import com.application.freadom.utils.AppLog

fun debugLog(message: String) {
    AppLog.d("DEBUG", message)
}
