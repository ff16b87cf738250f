/*
 * Speed and pitch are each a RatePreference that reads and writes the editor's preferences through
 * two lambdas. Every change replaces the whole preferences object with a copy, so the preferences
 * property always reflects the latest edit. clear brings back the defaults, which leaves both
 * values unset.
 */
package com.application.freadom.utils.epub.preferences

import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferences
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.RangePreference
import org.readium.r2.shared.ExperimentalReadiumApi

/**
 * Edits the read-aloud speed and pitch: steps of 0.1 between 0.1 and 4.0, 1.0 when unset, shown
 * as "1.0x".
 */
@OptIn(ExperimentalReadiumApi::class)
class TtsPreferencesEditor(initialPreferences: AndroidTtsPreferences) : PreferencesEditor<AndroidTtsPreferences> {

    override var preferences: AndroidTtsPreferences = initialPreferences
        private set

    override fun clear() {
        preferences = AndroidTtsPreferences()
    }

    val speed: RangePreference<Double> = RatePreference({ preferences.speed }) { preferences = preferences.copy(speed = it) }

    val pitch: RangePreference<Double> = RatePreference({ preferences.pitch }) { preferences = preferences.copy(pitch = it) }

    private class RatePreference(
        private val getValue: () -> Double?,
        private val setValue: (Double?) -> Unit
    ) : RangePreference<Double> {
        override val value: Double? get() = getValue()
        /**
         * An unset value counts as 1.0, so the first increment stores 1.1.
         */
        override val effectiveValue: Double get() = value ?: 1.0
        override val isEffective: Boolean get() = true
        override val supportedRange: ClosedRange<Double> = 0.1..4.0

        override fun set(value: Double?) {
            // Values outside the range are clamped, so 5.0 is stored as 4.0, and null leaves the
            // value unset.
            setValue(value?.coerceIn(supportedRange))
        }

        /**
         * At 4.0, adding 0.1 gives 4.1, which set clamps back to 4.0. The same happens at 0.1 when
         * decrementing.
         */
        override fun increment() {
            set(addAndRound(effectiveValue, 0.1))
        }

        override fun decrement() {
            set(subtractAndRound(effectiveValue, 0.1))
        }

        override fun formatValue(value: Double): String = "${value}x"
    }
}
