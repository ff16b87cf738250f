// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project: settings a
// navigator computes from the preferences it is given, and editors of those preferences.
package org.readium.r2.navigator.preferences

import kotlinx.coroutines.flow.StateFlow

interface Configurable<S : Configurable.Settings, P : Configurable.Preferences<P>> {
    interface Settings

    interface Preferences<P : Preferences<P>>

    val settings: StateFlow<S>

    fun submitPreferences(preferences: P)
}

interface PreferencesEditor<P : Configurable.Preferences<P>> {
    val preferences: P

    fun clear()
}

interface Preference<T> {
    /** The value the user chose, or null. */
    val value: T?

    /** The value in force: the chosen one, else the default. */
    val effectiveValue: T

    val isEffective: Boolean

    fun set(value: T?)
}

interface RangePreference<T : Comparable<T>> : Preference<T> {
    val supportedRange: ClosedRange<T>

    fun increment()

    fun decrement()

    fun formatValue(value: T): String
}

fun <T> Preference<T>.clear() = set(null)

@JvmInline
value class FontFamily(val name: String) {
    companion object {
        val LITERATA = FontFamily("Literata")
    }
}

@JvmInline
value class Color(val int: Int)

enum class Theme(val contentColor: Int, val backgroundColor: Int) {
    LIGHT(0xFF121212.toInt(), 0xFFFFFFFF.toInt()),
    DARK(0xFFFEFEFE.toInt(), 0xFF000000.toInt()),
    SEPIA(0xFF121212.toInt(), 0xFFFAF4E8.toInt()),
}
