/*
 * Holds a documents list with a mutable offset and hasNext flag for paging through search results.
 */
package com.application.freadom.modals.response.searchResponse

data class SavedSearchResults(
    val documents: ArrayList<Document>,
    var offset: Int,
    var hasNext: Boolean
)
