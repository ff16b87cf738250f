/*
 * Groups separate LiveData holders for a story screen's title, file details, audio and download
 * progress and many visibility flags, so an observer can react to one value without watching the
 * others. Every holder is created without an initial value, so its value is null until first set
 * or posted.
 */
package com.application.freadom.modals

import androidx.lifecycle.MutableLiveData

class StoryDataList {
    val title = MutableLiveData<String>()
    val fileName = MutableLiveData<String>()
    val fileAuthor = MutableLiveData<String>()
    /**
     * Page count is held as a string rather than a number.
     */
    val pageCount = MutableLiveData<String>()
    /**
     * Each progress value and its maximum sit in separate holders, so both must be set before a
     * bar can show a ratio.
     */
    val audioProgress = MutableLiveData<Int>()
    val audioMaxProgress = MutableLiveData<Int>()
    val downloadProgress = MutableLiveData<Int>()
    val downloadMaxProgress = MutableLiveData<Int>()
    /**
     * Every flag below is independent; nothing here keeps them consistent, so setting one never
     * changes another.
     */
    val isAudioPlaying = MutableLiveData<Boolean>()
    val isCloseDockedVisible = MutableLiveData<Boolean>()
    val isDockedAudioPlayerVisible = MutableLiveData<Boolean>()
    val isDownloading = MutableLiveData<Boolean>()
    val isFinishVisible = MutableLiveData<Boolean>()
    val isOverlayVisible = MutableLiveData<Boolean>()
    val isPdfVisible = MutableLiveData<Boolean>()
    val isTimerVisible = MutableLiveData<Boolean>()
    val isTitleVisible = MutableLiveData<Boolean>()
    val isVideoProgressVisible = MutableLiveData<Boolean>()
    val isVideoViewVisible = MutableLiveData<Boolean>()
    val isViewImageVisible = MutableLiveData<Boolean>()
    val isYoutubeViewVisible = MutableLiveData<Boolean>()
}
