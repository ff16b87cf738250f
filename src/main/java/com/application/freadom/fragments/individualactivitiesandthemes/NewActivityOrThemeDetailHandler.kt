/*
 * Declares eight no-argument callbacks, such as back, share, download, like and done, that an
 * implementer handles.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

interface NewActivityOrThemeDetailHandler {
    fun onBackPressed()
    fun onButtonActivityReviewClicked()
    fun onReportProblemClicked()
    fun onShareActivity()
    fun onButtonDoneClicked()
    fun onDownloadClicked()
    fun onAddAssignmentCallback()
    fun onLikeActivityClicked()
}
