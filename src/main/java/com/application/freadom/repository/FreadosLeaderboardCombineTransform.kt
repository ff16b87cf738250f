/*
 * Combines a rank list and one detail into a Pair without changing either; the function is marked
 * suspend but never suspends.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail

internal class FreadosLeaderboardCombineTransform {

    suspend fun invoke(list: List<UserFreadosRankDetail>, detail: UserFreadosRankDetail): Pair<List<UserFreadosRankDetail>, UserFreadosRankDetail> {
        return Pair(list, detail)
    }

}
