/*
 * Single no-argument back-button callback for its implementer.
 */
package com.application.freadom.fragments.gameQuiz

interface QuizGameListHandler {
    fun onBackButtonCallBack()
}
