/*
 * Takes a collector of rank lists but emits nothing, so collection ends with no items.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import kotlinx.coroutines.flow.FlowCollector

internal class FreadosLeaderboardMultipleSectionFlow {

    suspend fun invoke(collector: FlowCollector<List<UserFreadosRankDetail>>) {
        // Emits no values
    }

}
