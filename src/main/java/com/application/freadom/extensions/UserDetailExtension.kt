/*
 * Looks up the selected child and the parent User through the activity's UserViewModel, using ids
 * kept in Prefs.
 */
package com.application.freadom.extensions

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel

fun Context.getUser(): User? {
    // The receiver must be a FragmentActivity; any other Context makes this cast throw
    // ClassCastException.
    val userViewModel = ViewModelProvider(this as FragmentActivity).get(UserViewModel::class.java)
    // null while no child is selected or no such user is saved.
    return userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId")!!)
}

fun Context.getParentUser(): User {
    val userViewModel = ViewModelProvider(this as FragmentActivity).get(UserViewModel::class.java)
    // Unlike getUser, this throws NullPointerException when the id or the user is missing.
    return userViewModel.getUserDetails(Prefs.getPrefsString("userId")!!)!!
}

fun getCurrentChildId(): String =  Prefs.getPrefsString("selectedChildId")
fun getCurrentParentId(): String  = Prefs.getPrefsString("userId")
