/*
 * Collects preference-editor updates and paints the reader's root layout to match: first a fixed
 * colour per theme, then any explicitly set background colour on top.
 */
package com.application.freadom.fragments.epub

import android.graphics.Color
import androidx.core.graphics.drawable.toDrawable
import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.Theme

internal class ThemeCollector(
    private val fragment: EpubReaderFragment,
) : FlowCollector<PreferencesEditor<out Configurable.Preferences<*>>> {
    override suspend fun emit(editor: PreferencesEditor<out Configurable.Preferences<*>>) {
        // The cast throws ClassCastException if the editor is not the EPUB one.
        editor as EpubPreferencesEditor
        // Uses the theme the user chose, falling back to the effective value when none is set.
        val theme = editor.theme.value ?: editor.theme.effectiveValue
        when (theme) {
            Theme.LIGHT -> fragment.binding.rootCl.background = Color.parseColor("#FFFFFF").toDrawable()
            Theme.DARK -> fragment.binding.rootCl.background =
                Color.parseColor("#000000").toDrawable()

            Theme.SEPIA -> fragment.binding.rootCl.background =
                Color.parseColor("#faf4e8").toDrawable()

            else -> {}
        }
        val value = (editor.backgroundColor.value?.int)
            ?: (editor.backgroundColor.value?.int)
        // A set background colour overrides the theme colour assigned above because it is applied
        // last; when none is set, the theme colour stays.
        value?.let {
            fragment.binding.rootCl.background = it.toDrawable()
        }

    }
}
