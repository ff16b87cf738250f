/*
 * Declares four callbacks that take no arguments; each implementer decides what they do.
 */
package com.application.freadom.fragments

interface PodcastEpisodeDescriptionCallBack {
    fun onListenButtonCallBack()

    fun onBackButtonCallBack()

    fun onFinishButtonCallBack()

    fun onLikeButtonCallback()
}
