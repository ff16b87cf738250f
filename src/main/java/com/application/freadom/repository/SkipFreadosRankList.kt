/*
 * A no-op extension on a collector of Freados rank lists that emits nothing and returns Unit.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<UserFreadosRankDetail>>.skipFreadosRankList() =
    Unit
