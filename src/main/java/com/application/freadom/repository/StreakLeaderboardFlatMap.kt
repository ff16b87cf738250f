/*
 * Turns an optional child id and toggle into a stream of streak leaderboard rows paired with the
 * current user's rank, and forwards it to the collector. The steps match the freados version:
 * reset state on a child change, then combine a list source with the current-user query. A null
 * pair yields an empty Loading state and a fallback flow.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.leaderboard.ToggleLeaderboardData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class StreakLeaderboardFlatMap(
    private val scope: CoroutineScope,
    private val repository: LeaderboardRepository
) {

    suspend fun invoke(
        collector: FlowCollector<Pair<List<UserRankDetail>, UserRankDetail>>,
        pair: Pair<String, ToggleLeaderboardData>?
    ) {
        val flatMapLatest = if (pair != null) {
            val childId = pair.first

            // Only a new child id resets the state to an empty Loading; the same child keeps the
            // rows it already has.
            if (childId != repository.streakLeaderboardState.value.childId) {
                repository.streakLeaderboardState.emit(LeaderBoardState.Loading(emptyList(), pair.first))
            }

            // For MultipleSection the first source emits nothing, so combine never emits and the
            // collector gets no pairs.
            combine(
                if (pair.second is ToggleLeaderboardData.MultipleSection) flow {
                    StreakLeaderboardMultipleSectionFlow().invoke(
                        this
                    )
                } else {
                    // orEmpty turns a null list into an empty one before null rows are removed, so
                    // a missing result becomes an empty leaderboard and is not skipped.
                    repository.appDatabase.userRankDao.observeStreakLeaderboardByType(
                        pair.second.getName(),
                        pair.first
                    ).map { it.orEmpty().filterNotNull() }
                },
                repository.appDatabase.userRankDao.observeCurrentUserStreakLeaderBoard(
                    pair.first,
                    pair.second.getName()
                ).filterNotNull(),
                StreakLeaderboardCombineTransform()::invoke
            )

        } else {
            // With no child, the state is set directly; the fallback then emits nothing and
            // collect returns.
            repository.streakLeaderboardState.value = LeaderBoardState.Loading(emptyList(), null)
            flow { StreakLeaderboardFallbackFlow().invoke(this) }
        }
        flatMapLatest.collect(collector)
    }

}
