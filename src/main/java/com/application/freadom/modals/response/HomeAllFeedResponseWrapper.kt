/*
 * Carries the home feed as a nullable list of HomeFeedData sections.
 */
package com.application.freadom.modals.response

data class HomeAllFeedResponseWrapper(
    val result: List<HomeFeedData>?
) : AbstractResponse()
