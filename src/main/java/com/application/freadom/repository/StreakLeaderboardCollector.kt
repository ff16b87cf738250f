/*
 * Writes each leaderboard and user-rank pair it receives into the repository's shared streak
 * state, but only while that state belongs to the currently selected child.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.modals.LeaderBoardState
import kotlinx.coroutines.flow.FlowCollector

internal class StreakLeaderboardCollector(
    private val repository: LeaderboardRepository
) : FlowCollector<Pair<List<UserRankDetail>, UserRankDetail>> {

    override suspend fun emit(value: Pair<List<UserRankDetail>, UserRankDetail>) {
        val (leaderboard, userRank) = value
        // A pair for another child is dropped; for example, a state with childId "a" while the
        // current child is "b" stays unchanged.
        if (repository.streakLeaderboardState.value.childId == repository.currentChildId.value) {
            // The state's variant, child id and any Failure exception carry over, and only the
            // leaderboard and user rank are replaced, so a Loading state stays Loading here.
            repository.streakLeaderboardState.value = when (repository.streakLeaderboardState.value) {
                is LeaderBoardState.Failure -> LeaderBoardState.Failure(
                    (repository.streakLeaderboardState.value as LeaderBoardState.Failure).exception,
                    leaderboard,
                    (repository.streakLeaderboardState.value as LeaderBoardState.Failure).childId,
                    userRank
                )

                is LeaderBoardState.Loading -> LeaderBoardState.Loading(
                    leaderboard,
                    (repository.streakLeaderboardState.value as LeaderBoardState.Loading).childId,
                    userRank
                )

                is LeaderBoardState.Success -> LeaderBoardState.Success(
                    leaderboard,
                    (repository.streakLeaderboardState.value as LeaderBoardState.Success).childId,
                    userRank
                )
            }
        }
    }
    
}
