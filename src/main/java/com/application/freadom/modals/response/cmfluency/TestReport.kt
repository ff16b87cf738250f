/*
 * Holds one report record as a mutable data class, with mostly string fields that default to
 * empty, some numeric and list fields with no default, and nullable floats that default to null.
 */
package com.application.freadom.modals.response.cmfluency

import java.util.ArrayList

/**
 * Callers must pass word_count, poor_word, wpm, wcpm and wcpm_avg, since only these lack defaults.
 * Equality, hashCode and copy() cover every constructor field, and copy() shares the same
 * poor_word list rather than duplicating it.
 */
data class TestReport(
        var freadom_id: String = "",
        var passage_name: String = "",
        var submitted: String = "",
        var received: String = "",
        var child_name: String = "",
        var noise_level: String = "",
        var word_count: Double,
        var poor_word: ArrayList<String>,
        var wpm: Double,
        var wcpm: Double,
        var score: String = "",
        var fluency_score: String = "",
        var wcpm_avg: Double,
        var pronunciation_avg: String = "",
        var fluency_avg: String = "",
        var wcpm_text: String = "",
        var pronunciation_text: String = "",
        var fluency_text: String = "",
        var audio_len: String = "",
        var tone: String = "",
        var order: String = "",
        var reading_pace: String = "",
        var speech_rate: Float? = null,
        var speech_rate_avg: Float? = null,
        var speech_rate_text: String? = null,
        var wcpm_score: Float? = null,
        var report_link: String = "",
        var source: String = "",
        var overall_score: Float? = null
)
