/*
 * Holds four identifiers and links as mutable strings that default to empty strings rather than
 * null.
 */
package com.application.freadom.modals.request

data class CarnegieMetricRequest(
    var freadom_id: String = "",
    var process_id: String = "",
    var audio_link: String = "",
    var session_id: String = ""
)
