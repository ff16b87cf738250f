/*
 * No-argument callbacks: back, reading challenge, and four see-all list links.
 */
package com.application.freadom.fragments.mainhomeflow

interface TodoActivityListeners {
    fun onBackButtonCallBack()

    fun onReadingChallengeClicked()

    fun onOnGoingSeeAllClicked()

    fun onPacksSeeAllClicked()

    fun onCompletedActivitiesSeeAllClicked()

    fun onLikedActivitiesSeeAllClicked()
}
