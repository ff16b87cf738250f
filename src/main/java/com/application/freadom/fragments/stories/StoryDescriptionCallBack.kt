/*
 * Story screen actions forwarded to its host, one callback per action, none taking arguments or
 * returning results.
 */
package com.application.freadom.fragments.stories

interface StoryDescriptionCallBack {
    fun onReadButtonCallBack()

    fun onStoryFinishCallBack()

    fun onBackButtonCallBack()

    fun onLikeCallBack()

    fun onReportFileCallBack()

    fun onShareCallBack()

    fun onAddAssignmentCallback()

    fun onDownloadStoryCallback()
}
