package com.application.freadom.fragments.epub

import com.application.freadom.utils.epub.preferences.DictionaryBottomSheetDialogFragment
import org.readium.r2.navigator.SelectableNavigator

/**
 * Opens a dictionary bottom sheet for the navigator's current selection, passing the highlighted
 * text and a callback bound to this fragment; without a selection or highlight, nothing opens.
 */
internal suspend fun EpubReaderFragment.onCreateActionModeSelection() {
    (navigator as SelectableNavigator).currentSelection()?.locator?.text?.highlight?.let {
        DictionaryBottomSheetDialogFragment(
            it,
            SelectionActionModeCallbackOnCreateActionModeDictionary(this)
        ).show(childFragmentManager, "dictionary")
    }
}
