package com.application.freadom.fragments.epub

import org.readium.r2.navigator.epub.css.FontStyle
import org.readium.r2.navigator.epub.css.MutableFontFaceDeclaration

/**
 * Declares the italic Literata variable font file as a Readium font face; the 200..900 range lets
 * this one file serve every weight in between.
 */
internal object LiterataItalicFontFace: Function1<MutableFontFaceDeclaration, Unit> {
    override fun invoke(fontFace: MutableFontFaceDeclaration) {
        fontFace.addSource("fonts/Literata-Italic-VariableFont_opsz,wght.ttf")
        fontFace.fontStyle = FontStyle.ITALIC
        fontFace.fontWeight = 200..900
    }
}
