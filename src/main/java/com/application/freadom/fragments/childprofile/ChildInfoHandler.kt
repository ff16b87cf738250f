/*
 * Declares two callbacks with no arguments; an implementing class defines each.
 */
package com.application.freadom.fragments.childprofile

interface ChildInfoHandler {
    fun editChildInfo()
    fun addSchoolCode()
}
