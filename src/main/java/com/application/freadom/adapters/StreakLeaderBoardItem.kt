/*
 * Two kinds of streak leaderboard rows, each wrapping a UserRankDetail, told apart only by their
 * type.
 */
package com.application.freadom.adapters

import com.application.freadom.controller.database.entity.user.UserRankDetail

sealed class StreakLeaderBoardItem {
    data class ChildStreakDetail(val data: UserRankDetail): StreakLeaderBoardItem()
    data class MyChildStreakDetail(val data: UserRankDetail): StreakLeaderBoardItem()
}
