/*
 * Configuration callback for the EPUB navigator: it wires in the reader's text-selection menu,
 * lets the navigator serve font files and the annotation icon, and declares a Literata font
 * family.
 */
package com.application.freadom.fragments.epub

import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.preferences.FontFamily

internal class NavigatorConfigBlock(
    private val fragment: EpubReaderFragment,
) : (EpubNavigatorFragment.Configuration) -> Unit {
    override fun invoke(configuration: EpubNavigatorFragment.Configuration) {
        configuration.selectionActionModeCallback = fragment.customSelectionActionModeCallback
        // Entries are path patterns, so fonts/.* covers every file under fonts.
        configuration.servedAssets = listOf("fonts/.*", "annotation-icon.svg")
        configuration.addFontFamilyDeclaration(FontFamily.LITERATA) {
            with(configuration) {
                LiteraFontFamilyBlock()
            }
        }

    }

}
