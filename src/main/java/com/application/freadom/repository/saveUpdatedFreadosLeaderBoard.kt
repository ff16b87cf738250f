/*
 * Publishes a fetched Freados leaderboard to the Freados state flow, then stores its ranks through
 * the Freados user-rank DAO. The emitted state is built first, from the ranks as received; only
 * afterwards are the entries stamped with the child and leaderboard type and passed to saveList as
 * two lists, all-ranks first.
 */
package com.application.freadom.repository

import com.application.freadom.modals.FreadosLeaderBoardDetail
import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.leaderboard.LeaderboardType

internal suspend fun LeaderboardRepository.saveUpdatedFreadosLeaderBoard(
    childId: String,
    mFreadosLeaderboard: FreadosLeaderBoardDetail,
    mLeaderBoardType: LeaderboardType
) {
    freadosLeaderboardState.emit(
        value = LeaderBoardState.Success(
            buildList {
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
                .toList(),
            childId,
            mFreadosLeaderboard.userRank.firstOrNull { freadosRankDetail ->
                freadosRankDetail.childId == childId
            }
        )
    )
    // tag every stored rank with the child and leaderboard type before saving
    appDatabase.freadosUserRankDao.saveList(
        mFreadosLeaderboard.allRank
            ?.orEmpty()
            ?.onEach { freadom ->
                freadom.childId = childId
                // Stored as the enum constant's name.
                freadom.leaderboardType = mLeaderBoardType.name
            } ?: emptyList(),
        mFreadosLeaderboard.userRank
            ?.orEmpty()
            ?.onEach { userRankDetail ->
                userRankDetail.childId = childId
                userRankDetail.leaderboardType = mLeaderBoardType.name
            } ?: emptyList()
    )
}
