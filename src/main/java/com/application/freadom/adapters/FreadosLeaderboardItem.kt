/*
 * Two row kinds around the same rank record, so the list can tell them apart by type.
 */
package com.application.freadom.adapters

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail

sealed class FreadosLeaderboardItem {
    data class ChildFreadosDetail(val data: UserFreadosRankDetail) : FreadosLeaderboardItem()
    data class MyChildFreadosDetail(val data: UserFreadosRankDetail) : FreadosLeaderboardItem()
}
