/*
 * Holds an integer offset, 0 by default.
 */
package com.application.freadom.modals.request

data class ReadIndiaRequest(
    var offset: Int = 0
)
