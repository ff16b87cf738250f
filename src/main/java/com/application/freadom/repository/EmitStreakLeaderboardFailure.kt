/*
 * Emits a streak leaderboard Failure with the throwable's message and the current list as cache;
 * no current user rank is passed.
 */
package com.application.freadom.repository

import com.application.freadom.modals.LeaderBoardState

internal suspend fun LeaderboardRepository.emitStreakLeaderboardFailure(
    throwable: Throwable,
    childId: String
) = streakLeaderboardState.emit(
    LeaderBoardState.Failure(
        exception = Exception(throwable.localizedMessage),
        cacheList = streakLeaderboardState.value.list,
        childId = childId
    )
)
