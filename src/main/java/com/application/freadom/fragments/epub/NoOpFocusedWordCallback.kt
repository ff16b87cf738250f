package com.application.freadom.fragments.epub

import com.application.freadom.modals.reading.epub.FocusedWord

/**
 * A FocusedWord callback whose invocation ignores the word and has no effect.
 */
internal object NoOpFocusedWordCallback : Function1<FocusedWord, Unit> {

    override fun invoke(word: FocusedWord) {
    }
}
