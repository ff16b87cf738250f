// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project: font
// families declared to the EPUB navigator, written out as CSS @font-face rules.
package org.readium.r2.navigator.epub.css

enum class FontStyle(val css: String) {
    NORMAL("normal"),
    ITALIC("italic"),
}

class MutableFontFaceDeclaration internal constructor() {
    private val sources = mutableListOf<String>()
    var fontStyle: FontStyle? = null
    var fontWeight: ClosedRange<Int>? = null

    /** [href] is the path of a font file among the app's served assets. */
    fun addSource(href: String) {
        sources += href
    }

    internal fun css(family: String, assetsBase: String) = buildString {
        append("@font-face{font-family:\"").append(family).append("\";")
        fontStyle?.let { append("font-style:").append(it.css).append(';') }
        fontWeight?.let { append("font-weight:").append(it.start).append(' ').append(it.endInclusive).append(';') }
        append("src:").append(sources.joinToString(",") { "url(\"$assetsBase$it\")" }).append(";}")
    }
}

class MutableFontFamilyDeclaration internal constructor(val fontFamily: String) {
    private val faces = mutableListOf<MutableFontFaceDeclaration>()

    fun addFontFace(builder: MutableFontFaceDeclaration.() -> Unit) {
        faces += MutableFontFaceDeclaration().apply(builder)
    }

    internal fun css(assetsBase: String) = faces.joinToString("") { it.css(fontFamily, assetsBase) }
}
