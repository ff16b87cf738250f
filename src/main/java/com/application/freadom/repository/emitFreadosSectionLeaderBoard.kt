/*
 * Emits a success state on the Freados leaderboard flow, built from the fetched all-ranks and
 * user-ranks lists merged into one list, plus the viewing child's own rank entry.
 */
package com.application.freadom.repository

import com.application.freadom.activities.debugLog
import com.application.freadom.modals.FreadosLeaderBoardDetail
import com.application.freadom.modals.LeaderBoardState

internal suspend fun LeaderboardRepository.emitFreadosSectionLeaderBoard(
    childId: String,
    mFreadosLeaderboard: FreadosLeaderBoardDetail
) {
    freadosLeaderboardState.emit(
        LeaderBoardState.Success(
            buildList {
                // All-ranks entries are added first, so when a child appears in both lists
                // distinctBy keeps the all-ranks copy; a null all-ranks list adds nothing.
                addAll(
                    mFreadosLeaderboard.allRank
                        ?.orEmpty() ?: emptyList()
                )
                addAll(
                    mFreadosLeaderboard.userRank
                        ?.orEmpty() ?: emptyList()
                )
            }
                // one entry per child
                .distinctBy { leaderBoard -> leaderBoard.childId }
                .also { list -> debugLog("section leaderboard list...${list.size}..$list") }
                .toList(),
            childId,
            mFreadosLeaderboard.userRank.firstOrNull { freadosRankDetail ->
                freadosRankDetail.childId == childId
            }
        )
    )
}
