/*
 * Pairs a titled ReadFeedType section with the load state of its story list.
 */
package com.application.freadom.modals.feed

data class ReadFeedData(
    val title: String,
    val type: ReadFeedType,
    val storiesListState: ReadFeedItemState
)
