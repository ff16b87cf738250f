/*
 * Callbacks for reporting a tapped search result, a tapped news card with its card coordinates and
 * id, and a bookmark tap.
 */
package com.application.freadom.adapters.search

import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Document

interface SearchAdapterResponseListener {
    fun onSearchResultClicked(search: Document)

    fun onNewsFreadsClicked(coords: FreadCardCoordinates, freadId: String)

    fun onBookmarkClicked(bookmarked: Int)
}
