/*
 * Holds a device type string, empty by default.
 */
package com.application.freadom.modals.request

data class QuizResponse(
    var device_type: String = ""
)
