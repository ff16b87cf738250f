/*
 * Receives quiz game events, each wrapped in one QuizGameCallBack value.
 */
package com.application.freadom.fragments.gameQuiz

interface QuizGameListener {
    fun onQuizCallBack(callBack: QuizGameCallBack)
}
