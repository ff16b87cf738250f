/*
 * Holds a list of meaning strings, empty by default.
 */
package com.application.freadom.modals.reading.epub

data class DictionaryWordMeaningData(
    val data: List<String> = emptyList()
)
