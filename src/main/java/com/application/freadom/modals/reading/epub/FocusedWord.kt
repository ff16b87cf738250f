/*
 * Holds a word's text together with its page and text position.
 */
package com.application.freadom.modals.reading.epub

data class FocusedWord(
    val page: Int,
    val text: String,
    val textPosition: Int
)
