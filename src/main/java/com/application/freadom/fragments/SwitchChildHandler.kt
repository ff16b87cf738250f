/*
 * Declares eighteen no-argument callbacks for an implementing class to receive, one per action,
 * such as opening the parent profile, a game, help, settings or downloads, or logging out.
 */
package com.application.freadom.fragments

interface SwitchChildHandler {
    fun onClickParentProfile()
    fun onClickTeacherDashboard()
    fun onClickAppInbox()
    fun onClickSchoolCode()
    fun onClickWordGame()
    fun onClickPictionary()
    fun onClickZeeApp()
    fun onClickBlog()
    fun onClickReleaseNotes()
    fun onClickWalkthrough()
    fun onClickHelp()
    fun onClickNotificationSettings()
    fun onClickLogout()
    fun onClickAssessments()
    fun onClickAssignments()
    fun onClickSpeakingOlympiad()
    fun onClickDownloads()
    fun onEpubTest()
}
