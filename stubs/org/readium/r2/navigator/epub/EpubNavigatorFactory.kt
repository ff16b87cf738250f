// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project: makes the
// EPUB navigator fragment of a publication (through a FragmentFactory) and editors of its preferences.
package org.readium.r2.navigator.epub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Returns a FragmentFactory that builds EpubNavigatorFragment from these arguments, defaulting to
 * the publication's reading order; other class names go to the default factory.
 */
class EpubNavigatorFactory(private val publication: Publication) {

    fun createFragmentFactory(
        initialLocator: Locator?,
        readingOrder: List<Link>? = null,
        initialPreferences: EpubPreferences = EpubPreferences(),
        listener: EpubNavigatorFragment.Listener? = null,
        paginationListener: EpubNavigatorFragment.PaginationListener? = null,
        configuration: EpubNavigatorFragment.Configuration = EpubNavigatorFragment.Configuration(),
    ): FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == EpubNavigatorFragment::class.java.name) {
                EpubNavigatorFragment(publication, initialLocator, readingOrder ?: publication.readingOrder, initialPreferences, listener, paginationListener, configuration)
            } else {
                super.instantiate(classLoader, className)
            }
    }

    fun createPreferencesEditor(currentPreferences: EpubPreferences): EpubPreferencesEditor = EpubPreferencesEditor(currentPreferences)
}
