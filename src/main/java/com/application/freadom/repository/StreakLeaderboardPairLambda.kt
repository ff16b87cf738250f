/*
 * Pairs a child id with the toggle data, or gives null when the id is null, which
 * StreakLeaderboardFlatMap treats as no child.
 */
package com.application.freadom.repository

import com.application.freadom.modals.leaderboard.ToggleLeaderboardData

internal class StreakLeaderboardPairLambda {
    
    suspend fun invoke(data: ToggleLeaderboardData, s: String?): Pair<String, ToggleLeaderboardData>? {
        return if (s != null) Pair(s, data) else null
    }
    
}
