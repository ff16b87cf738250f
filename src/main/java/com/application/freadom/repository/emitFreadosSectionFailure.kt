/*
 * Emits a failure state on the Freados leaderboard flow, wrapping the error's localized message
 * and keeping the current list and user rank.
 */
package com.application.freadom.repository

import com.application.freadom.modals.LeaderBoardState

internal suspend fun LeaderboardRepository.emitFreadosSectionFailure(
    th: Throwable,
    childId: String
) {
    freadosLeaderboardState.emit(
        LeaderBoardState.Failure(
            Exception(th.localizedMessage),
            freadosLeaderboardState.value.list,
            childId,
            freadosLeaderboardState.value.currentUserRank
        )
    )
}
