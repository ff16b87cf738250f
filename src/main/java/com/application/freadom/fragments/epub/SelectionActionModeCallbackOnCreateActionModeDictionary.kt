package com.application.freadom.fragments.epub

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Runs when the word meaning sheet closes: a read-along that was listening carries on.
 */
internal class SelectionActionModeCallbackOnCreateActionModeDictionary(
    private val reader: EpubReaderFragment
) : () -> Unit {
    override fun invoke() {
        reader.lifecycleScope.launch { reader.restartListeningIfNeeded() }
    }
}
