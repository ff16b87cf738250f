// A stand-in for the unserved Readium toolkit (readium-shared), written for this project: a BCP 47
// language code.
package org.readium.r2.shared.util

import java.util.Locale

class Language(code: String) {

    constructor(locale: Locale) : this(locale.toLanguageTag())

    val code: String = code.replace("_", "-")

    val locale: Locale get() = Locale.forLanguageTag(code)

    fun removeRegion(): Language = Language(code.substringBefore("-"))

    override fun equals(other: Any?) = other is Language && other.code == code

    override fun hashCode() = code.hashCode()

    override fun toString() = code
}
