/*
 * Holds four mutable string fields that default to empty strings.
 */
package com.application.freadom.modals.request

data class GameLinkRequest(
    var process_id: String = "",
    var grade: String = "",
    var level: String = "",
    var target_phrase: String = ""
)
