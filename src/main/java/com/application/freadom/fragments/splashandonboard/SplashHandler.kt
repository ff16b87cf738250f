/*
 * Student and teacher sign-in callbacks of SplashFragment's login choice.
 */
package com.application.freadom.fragments.splashandonboard

interface SplashHandler {
    fun onLoginStudentButtonClick()

    fun onLoginTeacherButtonClick()
}
