/*
 * Feeds pairs of a Freados rank list and the current user's rank into the repository's
 * freadosLeaderboardState. Each pair rebuilds whichever state variant is current with the new
 * data.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.modals.LeaderBoardState
import kotlinx.coroutines.flow.FlowCollector

// Updates the list and current user rank only while the state still belongs to the current child
internal class FreadosLeaderboardCollector(
    private val repository: LeaderboardRepository
) : FlowCollector<Pair<List<UserFreadosRankDetail>, UserFreadosRankDetail>> {

    override suspend fun emit(value: Pair<List<UserFreadosRankDetail>, UserFreadosRankDetail>) {
        val (list, currentUserRank) = value

        // A pair that arrives after the child has changed is dropped, so the previous child's data
        // is not written into the new child's state.
        if (repository.freadosLeaderboardState.value.childId ==
            repository.currentChildId.value) {

            // The variant, exception and childId come from the existing state and only the list
            // and currentUserRank are replaced. A Failure therefore keeps its error while showing
            // fresh cached data.
            repository.freadosLeaderboardState.value =
                when (val state = repository.freadosLeaderboardState.value) {

                    is LeaderBoardState.Failure ->
                        LeaderBoardState.Failure(
                            exception = state.exception,
                            cacheList = list,
                            childId = state.childId,
                            currentUserRank = currentUserRank
                        )

                    is LeaderBoardState.Loading ->
                        LeaderBoardState.Loading(
                            currentList = list,
                            childId = state.childId,
                            currentUserRank = currentUserRank
                        )

                    is LeaderBoardState.Success ->
                        LeaderBoardState.Success(
                            result = list,
                            childId = state.childId,
                            currentUserRank = currentUserRank
                        )
                }
        }
    }
}
