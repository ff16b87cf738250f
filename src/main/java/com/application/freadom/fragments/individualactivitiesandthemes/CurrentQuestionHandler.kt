/*
 * Question callbacks: option picked by number, submit, image tap, media playback.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

interface CurrentQuestionHandler {
    fun onOptionSelected(optionNo: Int)
    fun onSubmit()
    fun onQuestionImageClicked()
    fun onPlayMedia(isQuestion: Boolean, optionNo: Int)
}
