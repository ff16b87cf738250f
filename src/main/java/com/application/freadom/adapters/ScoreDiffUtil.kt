/*
 * Tells RecyclerView's DiffUtil when two leaderboard entries are the same row and when that row
 * must be rebound. Two entries are the same row only when they have the same subtype and equal
 * data ids. Their contents match only when id, rank, streak and name are all equal, so a change in
 * any other UserRankDetail field causes no rebind.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.user.UserRankDetail

class ScoreDiffUtil : DiffUtil.ItemCallback<StreakLeaderBoardItem>() {
    override fun areItemsTheSame(
        oldItem: StreakLeaderBoardItem,
        newItem: StreakLeaderBoardItem
    ): Boolean {
        return when (oldItem) {
            is StreakLeaderBoardItem.ChildStreakDetail -> {
                // A ChildStreakDetail and a MyChildStreakDetail with the same id are different
                // items, so moving a child between the two subtypes is treated as a removal plus
                // an insertion.
                newItem is StreakLeaderBoardItem.ChildStreakDetail && oldItem.data.id == newItem.data.id
            }
            is StreakLeaderBoardItem.MyChildStreakDetail -> {
                newItem is StreakLeaderBoardItem.MyChildStreakDetail && oldItem.data.id == newItem.data.id
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: StreakLeaderBoardItem,
        newItem: StreakLeaderBoardItem
    ): Boolean {
        return when (oldItem) {
            is StreakLeaderBoardItem.ChildStreakDetail -> {
                newItem is StreakLeaderBoardItem.ChildStreakDetail && isUserRankSame(oldItem.data,newItem.data)
            }
            is StreakLeaderBoardItem.MyChildStreakDetail -> {
                newItem is StreakLeaderBoardItem.MyChildStreakDetail && isUserRankSame(oldItem.data,newItem.data)
            }
        }
    }

    fun isUserRankSame(oldItem:UserRankDetail,newItem:UserRankDetail):Boolean{
        return oldItem.id == newItem.id
                &&oldItem.rank == newItem.rank
                &&oldItem.streak == newItem.streak
                &&oldItem.name == newItem.name
    }
}
