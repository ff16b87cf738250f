/*
 * Wraps SpeechGameMetricData under a data key, without extending AbstractResponse.
 */
package com.application.freadom.modals.response.speechgame

data class SpeechGameMetricResponse(
    val data: SpeechGameMetricData
)
