/*
 * Words as a nested list, where each inner list is one set of WordGame entries.
 */
package com.application.freadom.modals.response.speechgame

data class WordGameData(
    val result: List<List<WordGame>>
)
