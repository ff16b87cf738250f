/*
 * Pairs a ReadAlongMetricData result with a flag telling whether it succeeded.
 */
package com.application.freadom.modals.reading.epub

data class ReadAlongMetricsWrapper(val result: ReadAlongMetricData, val success: Boolean)
