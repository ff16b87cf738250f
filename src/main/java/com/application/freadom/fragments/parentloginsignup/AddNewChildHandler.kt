/*
 * Child sign-up form callbacks; ChildNameFragment leaves its grade, section and image ones empty.
 */
package com.application.freadom.fragments.parentloginsignup

interface AddNewChildHandler {
    fun onSignInButtonCallBack()

    fun onSelectChildGradeCallBack()

    fun onSelectChildSectionCallBack()

    fun onSelectChildImageCallBack()

    fun onChildDetailsSubmitCallBack()
}
