/*
 * Declares the reader's user actions as no-argument callbacks: closing, page turns and finishing,
 * the docked player, settings, search and contents, text-to-speech controls, and the read-along
 * record, replay, retry and submit steps.
 */
package com.application.freadom.fragments.epub

interface EpubStoryEventHandler {
    fun closeFile()

    fun previousPage()

    fun nextPage()

    fun finishStory()

    fun closeDockedPlayer()

    fun playPauseDockedPlayer()

    fun onSettingsClicked()

    fun onTtsClicked()

    fun onReadAlongClicked()

    fun onSearchClicked()

    fun onTocClicked()

    fun onTtsSettingsClicked()

    fun onTtsPreviousClicked()

    fun onTtsPlayPauseClicked()

    fun onTtsNextClicked()

    fun onTtsStopClicked()

    fun onBackBtnClicked()

    fun onRecordButtonClicked()

    fun onReadAlongCancelButtonClicked()

    fun onReadAlongAfterRecordPlayClicked()

    fun onReadAlongAfterRecordPauseClicked()

    fun onReadAlongAfterRecordRetryClicked()

    fun onReadAlongAfterRecordSubmitClicked()
}
