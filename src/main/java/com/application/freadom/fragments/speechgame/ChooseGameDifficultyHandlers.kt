/*
 * Close, easy, medium and hard callbacks of the difficulty screen.
 */
package com.application.freadom.fragments.speechgame

interface ChooseGameDifficultyHandlers {
    fun onCloseButtonCallBack()
    fun onEasyButtonCallBack()
    fun onMediumButtonCallBack()
    fun onHardButtonCallBack()
}
