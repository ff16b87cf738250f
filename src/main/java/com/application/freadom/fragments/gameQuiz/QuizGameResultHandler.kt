/*
 * Two no-argument callbacks: close and retry from the result.
 */
package com.application.freadom.fragments.gameQuiz

interface QuizGameResultHandler {
    fun onCloseButtonCallBack()
    fun onRetryButtonCallBack()
}
