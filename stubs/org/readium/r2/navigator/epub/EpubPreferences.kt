// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project: the EPUB
// navigator's preferences, the settings it derives from them, and their editor.
package org.readium.r2.navigator.epub

import org.readium.r2.navigator.preferences.Color
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.Preference
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.Theme

/**
 * Holds only three preferences, where Readium's EpubPreferences also carries font, spacing,
 * alignment and layout ones.
 */
data class EpubPreferences(
    val theme: Theme? = null,
    val backgroundColor: Color? = null,
    val publisherStyles: Boolean? = null,
) : Configurable.Preferences<EpubPreferences>

data class EpubSettings(
    val theme: Theme,
    val backgroundColor: Color,
    val publisherStyles: Boolean,
) : Configurable.Settings {
    companion object {
        fun from(preferences: EpubPreferences): EpubSettings {
            val theme = preferences.theme ?: Theme.LIGHT
            return EpubSettings(theme, preferences.backgroundColor ?: Color(theme.backgroundColor), preferences.publisherStyles ?: true)
        }
    }
}

/** The kinds of decoration a reader can draw over text. */
enum class Style { HIGHLIGHT, UNDERLINE }

class EpubPreferencesEditor internal constructor(initialPreferences: EpubPreferences) : PreferencesEditor<EpubPreferences> {

    override var preferences: EpubPreferences = initialPreferences
        private set

    override fun clear() {
        preferences = EpubPreferences()
    }

    private val settings get() = EpubSettings.from(preferences)

    val theme: Preference<Theme> = Value({ preferences.theme }, { settings.theme }) { preferences = preferences.copy(theme = it) }

    val backgroundColor: Preference<Color> =
        Value({ preferences.backgroundColor }, { settings.backgroundColor }) { preferences = preferences.copy(backgroundColor = it) }

    val publisherStyles: Preference<Boolean> =
        Value({ preferences.publisherStyles }, { settings.publisherStyles }) { preferences = preferences.copy(publisherStyles = it) }

    private class Value<T>(
        private val get: () -> T?,
        private val effective: () -> T,
        private val put: (T?) -> Unit,
    ) : Preference<T> {
        override val value: T? get() = get()
        override val effectiveValue: T get() = effective()
        /**
         * Always true in this stub, whereas Readium reports false when the layout or other
         * settings keep a preference from taking effect.
         */
        override val isEffective: Boolean get() = true
        override fun set(value: T?) = put(value)
    }
}
