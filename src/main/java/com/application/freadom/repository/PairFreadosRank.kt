/*
 * Combines a Freados rank list with one rank into the Pair type the collector consumes.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail

private suspend fun pairFreadosRank(
    list: List<UserFreadosRankDetail>,
    rank: UserFreadosRankDetail
)  =  list to rank
