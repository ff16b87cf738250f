/*
 * Adds a Readium EpubNavigatorFragment to the reader's child fragments under a fixed tag and
 * stores it in the reader's navigator property.
 */
package com.application.freadom.fragments.epub

import android.os.Bundle
import androidx.fragment.app.commitNow
import com.application.freadom.R
import org.readium.r2.navigator.epub.EpubNavigatorFragment

internal suspend fun EpubReaderFragment.attachNavigator(bundle: Bundle) {
    // commitNow runs the transaction synchronously, so the lookup by tag below finds the fragment
    // at once.
    childFragmentManager.commitNow {
        add(
            R.id.fragment_reader_container,
            EpubNavigatorFragment::class.java,
            bundle,
            "navigatorFragmentTag"
        )
    }
    val navigatorFragment = childFragmentManager.findFragmentByTag(
        "navigatorFragmentTag"
    )
    navigatorFragment as EpubNavigatorFragment
    navigator = navigatorFragment
}
