// A stand-in for the unserved Readium toolkit (readium-navigator-media3), written for this project: the
// place of an utterance in the publication and the utterance a TTS session speaks.
package org.readium.r2.navigator.media3.tts

import org.readium.r2.shared.publication.Locator

object TtsNavigator {
    data class Position(val resourceIndex: Int, val cssSelector: String, val textBefore: String?, val textAfter: String?)

    data class Utterance(val text: String, val position: Position, val range: IntRange?, val utteranceLocator: Locator, val tokenLocator: Locator?)
}
