/*
 * Turns an optional child id and leaderboard toggle into a stream of freados leaderboard rows
 * paired with the current user's row, and passes each pair to the given collector. A non-null pair
 * resets the shared freados state to Loading when the child changes, then combines two database
 * observations. A null pair sets an empty Loading state with no child and collects a fallback flow
 * instead.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.leaderboard.ToggleLeaderboardData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FreadosLeaderboardFlatMap(
    private val scope: CoroutineScope,
    private val repository: LeaderboardRepository
) {

    suspend fun invoke(
        collector: FlowCollector<Pair<List<UserFreadosRankDetail>, UserFreadosRankDetail>>,
        pair: Pair<String, ToggleLeaderboardData>?
    ) {
        val flatMapLatest = if (pair != null) {
            val childId = pair.first

            // Only a different child id resets the state, so repeated input for the same child
            // keeps its current state and rows.
            if (childId != repository.freadosLeaderboardState.value.childId) {
                repository.freadosLeaderboardState.emit(LeaderBoardState.Loading(emptyList(), pair.first, null))
            }

            // combine waits until both sources have emitted once, then emits a new pair whenever
            // either source emits, using the latest value from the other.
            combine(
                if (pair.second is ToggleLeaderboardData.MultipleSection) flow {
                    FreadosLeaderboardMultipleSectionFlow().invoke(
                        this
                    )
                } else {
                    // The list is queried by the toggle's name and the child id, and null entries
                    // inside each emitted list are removed.
                    repository.appDatabase.freadosUserRankDao.observeFreadosLeaderboardByType(
                        pair.second.getName(),
                        pair.first
                    ).map { it.filterNotNull() }
                },
                repository.appDatabase.freadosUserRankDao.observeCurrentUserFreadosLeaderBoard(
                    pair.first,
                    pair.second.getName()
                ).filterNotNull(),
                FreadosLeaderboardCombineTransform()::invoke
            )

        } else {
            repository.freadosLeaderboardState.value = LeaderBoardState.Loading(emptyList(), null, null)
            flow { FreadosLeaderboardFallbackFlow().invoke(this) }
        }
        // This call suspends for as long as the chosen flow keeps emitting.
        flatMapLatest.collect(collector)
    }

}
