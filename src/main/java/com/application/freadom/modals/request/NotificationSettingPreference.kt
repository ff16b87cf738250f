/*
 * Holds a private list of preference strings, empty by default.
 */
package com.application.freadom.modals.request

data class NotificationSettingPreference(
    private var preference: List<String> = emptyList()
) {
    /**
     * Replaces the stored list with the one given, keeping that reference rather than a copy.
     */
    fun setPreference(preference: List<String>) {
        this.preference = preference
    }
}
