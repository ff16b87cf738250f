package com.application.freadom.fragments.epub

import org.readium.r2.navigator.epub.css.FontStyle
import org.readium.r2.navigator.epub.css.MutableFontFaceDeclaration

/**
 * Declares the upright Literata variable font file as a Readium font face; the 200..900 range lets
 * this one file serve every weight in between.
 */
internal object LiterataRegularFontFace: Function1<MutableFontFaceDeclaration, Unit> {
    override fun invoke(fontFace: MutableFontFaceDeclaration) {
        fontFace.addSource("fonts/Literata-VariableFont_opsz,wght.ttf")
        fontFace.fontStyle = FontStyle.NORMAL
        fontFace.fontWeight = 200..900
    }
}
