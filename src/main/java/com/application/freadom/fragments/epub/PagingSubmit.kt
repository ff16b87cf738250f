/*
 * Hands a paged stream of search-result locators to the adapter; submitData suspends while that
 * stream is being collected.
 */
package com.application.freadom.fragments.epub

import androidx.paging.PagingData
import com.application.freadom.adapters.epub.EpubSearchResultAdapter
import org.readium.r2.shared.publication.Locator

internal suspend fun EpubReaderFragment.submitSearchResults(
    adapter: EpubSearchResultAdapter,
    data: PagingData<Locator>
) {
    adapter.submitData(data)
}
