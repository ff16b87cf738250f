/*
 * Flow collector that moves the reader fragment's navigator to each Locator it receives, after
 * passing the locator's locations, as JSON, to epubTesting.
 */
package com.application.freadom.fragments.epub

import com.application.freadom.extensions.epubTesting
import com.application.freadom.utils.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.navigator.Navigator
import org.readium.r2.shared.publication.Locator

class LocatorCollector(private val reader: EpubReaderFragment) :
    FlowCollector<Locator?> {
    override suspend fun emit(value: Locator?) {
        ("locator received..." + JsonUtils.jsonify(value?.locations)).epubTesting()
        // Null locators, and locators that arrive while the navigator is null, are dropped.
        if (value != null && reader.navigator != null) {
            (reader.navigator!! as Navigator).go(value)
        }
    }
}
