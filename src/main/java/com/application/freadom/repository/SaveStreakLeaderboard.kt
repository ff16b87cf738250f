/*
 * Stores a fetched streak leaderboard in two steps. It first emits the leaderboard as Success on
 * streakLeaderboardState, then saves both rank lists to the user rank table, tagged with the child
 * and the leaderboard type.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.leaderboard.LeaderboardType
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardDetail

internal suspend fun LeaderboardRepository.saveStreakLeaderboard(
    childId: String,
    detail: LeaderBoardDetail,
    mLeaderBoardType: LeaderboardType
) {
    streakLeaderboardState.emit(LeaderBoardState.Success(
        result = mutableListOf<UserRankDetail>().apply {
            addAll(detail.allRank.orEmpty())
            addAll(detail.userRank.orEmpty())
        }.distinctBy { it.childId }.toList(),
        childId = childId
    ))
    // The database copy keeps the two lists separate, and each entry's childId is overwritten with
    // the requesting child's id.
    appDatabase.userRankDao.saveList(
        allRankList = detail.allRank.orEmpty().map {
            it.copy(childId = childId, leaderboardType = mLeaderBoardType.name)
        },
        userRankList = detail.userRank.orEmpty().map {
            it.copy(childId = childId, leaderboardType = mLeaderBoardType.name)
        }
    )
}
