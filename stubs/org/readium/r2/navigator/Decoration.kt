// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project: a mark
// drawn over the text a locator points to.
package org.readium.r2.navigator

import org.readium.r2.shared.publication.Locator

data class Decoration(
    val id: String,
    val locator: Locator,
    val style: Style,
    val extras: Map<String, Any> = emptyMap(),
) {

    sealed class Style {
        abstract val tint: Int

        /** [annotationMark] is the text to mark when it differs from the locator's highlight (e.g. with its punctuation). */
        data class Highlight(override val tint: Int, val isActive: Boolean = false, val annotationMark: String? = null) : Style()

        data class Underline(override val tint: Int, val isActive: Boolean = false) : Style()
    }
}
