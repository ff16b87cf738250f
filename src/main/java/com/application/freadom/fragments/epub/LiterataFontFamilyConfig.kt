/*
 * Readium font-family builder block that registers two Literata faces, regular first and italic
 * second.
 */
package com.application.freadom.fragments.epub

import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration

internal object LiterataFontFamilyConfig : Function1<MutableFontFamilyDeclaration, Unit> {
    override fun invoke(fontFamily: MutableFontFamilyDeclaration) {
        fontFamily.addFontFace(LiterataRegularFontFace)
        fontFamily.addFontFace(LiterataItalicFontFace)
    }
}
