/*
 * A no-op extension on a collector of Freados rank-list pairs that emits nothing and returns Unit.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Pair<List<UserFreadosRankDetail>, UserFreadosRankDetail>>.skipFreadosPair() =
    Unit
