/*
 * Reads the current child and parent IDs from Prefs on every access. The parent user is looked up
 * through a UserViewModel scoped to the activity.
 */
package com.application.freadom.extensions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel

val currentChildId: String
    get() = Prefs.getPrefsString("selectedChildId")

val currentParentId: String
    get() = Prefs.getPrefsString("userId")

/**
 * The Context must be a FragmentActivity, or the cast throws a ClassCastException.
 */
val Context.parentUser: User?
    get() = ViewModelProvider(this as FragmentActivity)[UserViewModel::class.java].getUserDetails(currentParentId)

fun Context.getNavigatorPreferences(): DataStore<Preferences> = navigatorPreferences
