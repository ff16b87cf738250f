/*
 * Emits a success state on the streak leaderboard flow, using the same merge and rank lookup as
 * the Freados section.
 */
package com.application.freadom.repository

import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardDetail

internal suspend fun LeaderboardRepository.emitStreakSectionLeaderBoard(
    childId: String,
    mStreakLeaderboard: LeaderBoardDetail
) {
    streakLeaderboardState.emit(
        LeaderBoardState.Success(
            buildList {
                // Order matters for dedup: if child A is in both allRank and userRank, the merged
                // list holds one A, taken from allRank.
                addAll(
                    mStreakLeaderboard.allRank
                        ?.orEmpty() ?: emptyList()
                )
                addAll(
                    mStreakLeaderboard.userRank
                        ?.orEmpty() ?: emptyList()
                )
            }
                // one entry per child
                .distinctBy { leaderBoard -> leaderBoard.childId }
                .toList(),
            childId,
            mStreakLeaderboard.userRank.firstOrNull { streakRankDetail ->
                streakRankDetail.childId == childId
            }
        )
    )
}
