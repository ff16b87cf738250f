/*
 * Holds a start time and a total duration as longs, both zero until set.
 */
package com.application.freadom.modals.reading

data class ReadingTimer(
    var startTime: Long = 0,
    var totalDuration: Long = 0
)
