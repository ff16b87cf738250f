/*
 * A word with an optional audio cue URL and a mutable status.
 */
package com.application.freadom.modals.response.speechgame

data class WordGame(
    val word: String,
    val audio_cue_url: String?,
    var status: String? = null
)
