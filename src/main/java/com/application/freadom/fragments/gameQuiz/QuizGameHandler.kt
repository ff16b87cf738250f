/*
 * Four no-argument callbacks: hint, next, undo and close.
 */
package com.application.freadom.fragments.gameQuiz

interface QuizGameHandler {
    fun onHintClick()
    fun onNextClick()
    fun onUndoClick()
    fun onCloseButtonCallBack()
}
