/*
 * Tells DiffUtil how to match and compare leaderboard rows. Two rows are the same item only when
 * they share a subtype and a record id, so a ChildFreadosDetail and a MyChildFreadosDetail with
 * equal ids count as different items. A row that changes kind is therefore removed and re-added
 * rather than updated. Content comparison reuses isUserFreadosDetailSame, again only within one
 * subtype.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail

class FreadosLeaderboardItemDiffUtil : DiffUtil.ItemCallback<FreadosLeaderboardItem>() {

    override fun areItemsTheSame(
        oldItem: FreadosLeaderboardItem,
        newItem: FreadosLeaderboardItem
    ): Boolean {
        // Any pairing of different subtypes falls through every branch and reaches the final
        // false.
        when (oldItem) {
            is FreadosLeaderboardItem.ChildFreadosDetail -> {
                if (newItem is FreadosLeaderboardItem.ChildFreadosDetail)
                    if (oldItem.data.id == newItem.data.id)
                        return true
            }
            is FreadosLeaderboardItem.MyChildFreadosDetail -> {
                if (newItem is FreadosLeaderboardItem.MyChildFreadosDetail)
                    if (oldItem.data.id == newItem.data.id)
                        return true
            }
        }
        return false
    }

    override fun areContentsTheSame(
        oldItem: FreadosLeaderboardItem,
        newItem: FreadosLeaderboardItem
    ): Boolean {
        // As in areItemsTheSame, mixed subtypes never compare equal, even when the wrapped records
        // match.
        when (oldItem) {
            is FreadosLeaderboardItem.ChildFreadosDetail -> {
                if (newItem is FreadosLeaderboardItem.ChildFreadosDetail)
                    if (isUserFreadosDetailSame(oldItem.data, newItem.data))
                        return true
            }
            is FreadosLeaderboardItem.MyChildFreadosDetail -> {
                if (newItem is FreadosLeaderboardItem.MyChildFreadosDetail)
                    if (isUserFreadosDetailSame(oldItem.data, newItem.data))
                        return true
            }
        }
        return false
    }

    /**
     * Id, name, image, rank, points, class name and grade name are compared, so a change to any
     * shown field triggers a rebind.
     */
    fun isUserFreadosDetailSame(
        oldItem: UserFreadosRankDetail,
        newItem: UserFreadosRankDetail
    ): Boolean {
        // Grade names are read through safe calls, so a missing gradeDetail and a gradeDetail
        // whose gradeName is null both give null. For example, an old null gradeDetail and a new
        // one with a null name count as equal here.
        return oldItem.id == newItem.id &&
                oldItem.name == newItem.name &&
                oldItem.image == newItem.image &&
                oldItem.rank == newItem.rank &&
                oldItem.freadomPoint == newItem.freadomPoint &&
                oldItem.wowClassName == newItem.wowClassName &&
                oldItem.gradeDetail?.gradeName == newItem.gradeDetail?.gradeName
    }
}
