/*
 * Holds leaderboard ranks, with all_rank as a nullable list and user_rank as a list that defaults
 * to empty.
 */
package com.application.freadom.modals.response.newsFreadFlow

import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.google.gson.annotations.SerializedName

data class LeaderBoardDetail(
    @SerializedName("all_rank")
    val allRank: List<UserRankDetail>?,
    @SerializedName("user_rank")
    val userRank: List<UserRankDetail> = emptyList()
)
