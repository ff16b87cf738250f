package org.readium.r2.navigator.epub.extensions

import android.util.Log
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.readium.r2.shared.util.Language

// Special language codes.
val specialLanguageCodes = listOf<String>(
    // Bangla (Bangladesh)
    "bn-bd-x-ban-network",

    // Bengali (India)
    "bn-in-x-bin-network",

    // Chinese (China)
    "cmn-cn-x-ccd-local",

    // Australian English
    "en-AU-language",

    // GB English
    "en-GB-language",

    // Indian English
    "en-IN-language",

    // US English
    "en-US-language",

    // Australian English
    "en-au-x-aub-network",

    // Australian English
    "en-au-x-aud-local",

    // GB English
    "en-gb-x-rjs-network",

    // Indian English
    "en-in-x-ena-network",

    // Indian English
    "en-in-x-enc-network",

    // Indian English
    "en-in-x-end-network",

    // Indian English
    "en-in-x-ene-local",

    // US English
    "en-us-x-tpc-local",

    // Hebrew (Israel)
    "he-il-x-hed-network",

    // Hindi (India)
    "hi-IN-language"
)

/**
 * Returns Whether this language is written from right to left.
 *
 * @return Boolean
 */
fun Language.isRtl(): Boolean {
    // The whole code is matched after lowercasing, so "AR" counts but a regional code such as
    // "ar-EG" falls to false.
    return when (code.lowercase()) {
        "ar" -> true // Arabic
        "fa" -> true // Persian (Farsi)
        "he" -> true // Hebrew
        "zh-hant" -> true // Chinese Han (Traditional variant)
        "zh-tw" -> true // Chinese Han (Taiwan)
        else -> false
    }
}

/**
 * Returns whether this language is written in a CJK ideographic script.
 *
 * @return Boolean
 */
fun Language.isCjk(): Boolean {
    // "ja" and "ko" match only without a region; Chinese is compared after removeRegion, so a
    // regional "zh" code can still count.
    return when (code.lowercase()) {
        "ja", "ko" -> true
        else -> removeRegion().code.lowercase() == "zh"
    }
}
/**
 * Logs the receiver as JSON under the "Epub test" tag.
 */
fun Any.jLog() {
    try {
        Log.v("Epub test", Json.encodeToString(this))
    } catch (e: Exception) {
        // If JSON encoding throws, toString() is logged instead, so a value that cannot be encoded
        // is still logged.
        Log.v("Epub test",this.toString())
    }
}
fun Any.vLog() {
    try {
        Log.v("Voice filter", Json.encodeToString(this))
    } catch (e: Exception) {
        Log.v("Voice filter",this.toString())
    }
}
