// A stand-in for the unserved Firebase Remote Config library, written for this project. There is no
// config server here: a fetch brings no values, so every getter answers from the active config, which
// holds no keys, and falls back to the library's default value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private val active = HashMap<String, String>()
    private var lastFetchMillis = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Within the minimum fetch interval the last fetch stands; otherwise the fetch finds nothing new.
     * Either way nothing new is activated, so the result is false.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        if (now - lastFetchMillis >= settings.minimumFetchIntervalInSeconds * 1000) {
            lastFetchMillis = now
        }
        return Tasks.forResult(false)
    }

    fun getLong(key: String): Long = active[key]?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    companion object {
        const val DEFAULT_VALUE_FOR_LONG = 0L
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
