/*
 * Tags the list of read-feed sections with an overall load status, while each section also holds
 * its own ReadFeedItemState.
 */
package com.application.freadom.modals.feed

sealed class ReadFeedDataState(open val data: List<ReadFeedData>) {
    data class Loading(override val data: List<ReadFeedData>) : ReadFeedDataState(data)
    data class Success(override val data: List<ReadFeedData>) : ReadFeedDataState(data)
    data class Error(override val data: List<ReadFeedData>) : ReadFeedDataState(data)
}
