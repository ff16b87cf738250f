/*
 * Callbacks for a quiz game detail screen's back, play, assignment, music and download actions.
 */
package com.application.freadom.fragments.gameQuiz

interface QuizGameDetailHandler {
    fun onBackPressed()
    fun onPlayButtonCallBack()
    fun onAddAssignmentCallback()
    fun onGameMusicCallBack()
    fun onGameBackgroundMusicCallBack()
    fun onDownloadClicked()
}
