package com.application.freadom.fragments.epub

import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration

/**
 * The Literata font family declaration: its upright and italic faces.
 */
internal fun MutableFontFamilyDeclaration.LiteraFontFamilyBlock() {
    LiterataFontFamilyConfig(this)
}
