/*
 * Holds leaderboard entries for everyone and for the current user, read from the all_rank and
 * user_rank keys; allRank may be null, while userRank defaults to an empty list when constructed
 * without it.
 */
package com.application.freadom.modals

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.google.gson.annotations.SerializedName

data class FreadosLeaderBoardDetail(
    @SerializedName("all_rank")
    val allRank: List<UserFreadosRankDetail>?,
    @SerializedName("user_rank")
    val userRank: List<UserFreadosRankDetail> = emptyList()
)
