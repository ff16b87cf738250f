/*
 * Tags a list of HomeFeedData with its load status: Loading, Success or Error.
 */
package com.application.freadom.modals.feed

import com.application.freadom.modals.response.HomeFeedData

/**
 * Each subclass overrides data, so every state exposes a list.
 */
sealed class FeedDataState(open val data: List<HomeFeedData>) {
    data class Loading(override val data: List<HomeFeedData>) : FeedDataState(data)
    data class Success(override val data: List<HomeFeedData>) : FeedDataState(data)
    data class Error(override val data: List<HomeFeedData>) : FeedDataState(data)
}
