/*
 * Supplies the multiple-section streak list source. It returns without emitting, so any flow built
 * on it completes empty.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.user.UserRankDetail
import kotlinx.coroutines.flow.FlowCollector

internal class StreakLeaderboardMultipleSectionFlow {
    
    suspend fun invoke(collector: FlowCollector<List<UserRankDetail>>) {
        // Emits no values
    }
    
}
