/*
 * Declares five callbacks with no arguments for an implementing class to fill.
 */
package com.application.freadom.fragments.childprofile

interface EditChildInfoHandler {
    fun onProfilePic()
    fun onSave()
    fun onSelectGradeClicked()
    fun onSelectSectionClicked()
    fun onDismiss()
}
