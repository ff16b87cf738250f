/*
 * Emits a Failure on the Freados leaderboard state with the throwable's message, reusing the
 * current list as cache and keeping the current user rank.
 */
package com.application.freadom.repository

import com.application.freadom.modals.LeaderBoardState

internal suspend fun LeaderboardRepository.emitFreadosLeaderboardFailure(
    throwable: Throwable,
    childId: String
) = freadosLeaderboardState.emit(
    LeaderBoardState.Failure(
        exception = Exception(throwable.localizedMessage),
        cacheList = freadosLeaderboardState.value.list,
        childId = childId,
        currentUserRank = freadosLeaderboardState.value.currentUserRank
    )
)
