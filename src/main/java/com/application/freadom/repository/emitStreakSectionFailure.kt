/*
 * Emits a failure state on the streak leaderboard flow, keeping the previously emitted list and
 * user rank alongside the wrapped error message.
 */
package com.application.freadom.repository

import com.application.freadom.modals.LeaderBoardState

internal suspend fun LeaderboardRepository.emitStreakSectionFailure(
    th: Throwable,
    childId: String
) {
    streakLeaderboardState.emit(
        LeaderBoardState.Failure(
            Exception(th.localizedMessage),
            streakLeaderboardState.value.list,
            childId,
            streakLeaderboardState.value.currentUserRank
        )
    )
}
