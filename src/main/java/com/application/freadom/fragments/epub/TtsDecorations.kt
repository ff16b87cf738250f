/*
 * Draws or clears the single text-to-speech highlight in a decorable navigator.
 */
package com.application.freadom.fragments.epub

import android.graphics.Color
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.shared.publication.Locator

/**
 * Helper function to update the current TTS highlight.
 */
internal suspend fun DecorableNavigator.applyTtsHighlight(locator: Locator?) {
    // A null locator gives an empty list, which clears the highlight.
    val decorations = locator?.let {
        listOf(
            Decoration(
                id = "tts",
                locator = it,
                style = Decoration.Style.Highlight(
                    tint = Color.YELLOW,
                    isActive = false
                )
            )
        )
    } ?: emptyList()

    // Applying under the tts group replaces that group's earlier decorations, so only the current
    // one stays highlighted.
    applyDecorations(decorations, "tts")
}
