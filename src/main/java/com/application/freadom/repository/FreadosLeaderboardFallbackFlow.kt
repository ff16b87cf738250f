/*
 * The body emits nothing to the collector, so using this as a fallback yields an empty stream.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import kotlinx.coroutines.flow.FlowCollector

internal class FreadosLeaderboardFallbackFlow {

    suspend fun invoke(collector: FlowCollector<Pair<List<UserFreadosRankDetail>, UserFreadosRankDetail>>) {
        // Empty fallback flow
    }

}
