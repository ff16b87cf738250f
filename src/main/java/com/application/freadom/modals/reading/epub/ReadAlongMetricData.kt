/*
 * Holds word scores as rows of untyped values, empty by default, so each cell has to be cast when
 * read.
 */
package com.application.freadom.modals.reading.epub

data class ReadAlongMetricData(
    val word_scores: List<List<Any>> = emptyList()
)
