/*
 * Holds one nullable link string for the word game.
 */
package com.application.freadom.modals.response.speechgame

data class WordGameLinkData(
    val link: String?
)
