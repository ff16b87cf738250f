/*
 * Closed set of quiz game events: navigation with a request code, or analytics.
 */
package com.application.freadom.fragments.gameQuiz

sealed class QuizGameCallBack {
    data class MoveToNextScreen(val requestCode: Int, val data: Any?) : QuizGameCallBack()
    data class SendAnalyticsEvent(val event: String, val data: Map<String, Any?>) : QuizGameCallBack()
}
