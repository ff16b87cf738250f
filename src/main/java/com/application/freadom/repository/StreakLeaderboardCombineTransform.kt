/*
 * Joins the latest leaderboard list and current-user rank into one pair; StreakLeaderboardFlatMap
 * uses it as its combine transform.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.user.UserRankDetail

internal class StreakLeaderboardCombineTransform {
    
    suspend fun invoke(list: List<UserRankDetail>, detail: UserRankDetail): Pair<List<UserRankDetail>, UserRankDetail> {
        return Pair(list, detail)
    }
    
}
