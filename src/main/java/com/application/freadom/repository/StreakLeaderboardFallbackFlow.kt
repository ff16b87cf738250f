/*
 * Builds the streak flow used when there is no child id. It emits nothing, so collecting it
 * returns without values.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.user.UserRankDetail
import kotlinx.coroutines.flow.FlowCollector

internal class StreakLeaderboardFallbackFlow {
    
    suspend fun invoke(collector: FlowCollector<Pair<List<UserRankDetail>, UserRankDetail>>) {
        // Empty fallback flow
    }
    
}
