/*
 * Caches streak leaderboard rows in user_ranklist_table. It offers per-child lookups, a full-table
 * Flowable, and a top-25 list per leaderboard type that puts '--' ranks first, with saveList
 * rebuilding the table.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.user.UserRankDetail
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface UserRankDao {
    @Query("SELECT * FROM user_ranklist_table WHERE mChildId = :childId AND leaderboardType = :leaderboardType LIMIT 1")
    fun observeCurrentUserStreakLeaderBoard(childId: String, leaderboardType: String): Flow<UserRankDetail?>

    /**
     * Matches on mChildId alone with LIMIT 1, so when the child has rows for several leaderboard
     * types, any one of them may be returned.
     */
    @Query("SELECT * FROM user_ranklist_table WHERE mChildId = :userId LIMIT 1")
    fun getCurrentUserStreakLeaderBoard(userId: String): UserRankDetail?

    @Query("SELECT * FROM user_ranklist_table")
    fun getLeaderBoardList(): Flowable<List<UserRankDetail?>>?

    @Query("SELECT * FROM user_ranklist_table WHERE leaderboardType = :leaderboardType AND mChildId IN (:childId) ORDER BY CASE WHEN childRank = '--' THEN 1 ELSE 0 END DESC, CAST(childRank AS UNSIGNED) DESC LIMIT 25")
    fun observeStreakLeaderboardByType(leaderboardType: String, childId: String?): Flow<List<UserRankDetail?>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLeaderBoardList(userRankDetailList: List<UserRankDetail?>)

    @Query("DELETE FROM user_ranklist_table")
    fun deleteLeaderBoardList()

    /**
     * Clears all rows, then writes allRankList, then userRankList, so on a key clash the
     * userRankList row is the one kept.
     */
    fun saveList(allRankList: List<UserRankDetail?>, userRankList: List<UserRankDetail?>) {
        deleteLeaderBoardList()
        saveLeaderBoardList(allRankList)
        saveLeaderBoardList(userRankList)
    }
}
