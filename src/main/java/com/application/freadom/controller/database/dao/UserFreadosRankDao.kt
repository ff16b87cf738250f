/*
 * Caches freados leaderboard rows in user_freadoss_ranklist_table, read per child and leaderboard
 * type or as the whole table. saveList rebuilds the table from two lists, and the by-type query
 * returns at most 25 rows.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface UserFreadosRankDao {

    @Query("SELECT * FROM user_freadoss_ranklist_table WHERE mChildId = :childId AND leaderboardType = :leaderboardType LIMIT 1")
    fun observeCurrentUserFreadosLeaderBoard(childId: String?, leaderboardType: String?): Flow<UserFreadosRankDetail?>

    @Query("SELECT * FROM user_freadoss_ranklist_table WHERE mChildId = :userId LIMIT 1")
    fun getCurrentUserFreadosLeaderBoard(userId: String): UserFreadosRankDetail?

    @Query("SELECT * FROM user_freadoss_ranklist_table")
    fun getFreadosLeaderBoardList(): Flowable<List<UserFreadosRankDetail?>>?

    @Query("SELECT * FROM user_freadoss_ranklist_table ORDER BY updated_at = 1 DESC")
    fun getFreadosLeaderBoardListFlow(): Flow<List<UserFreadosRankDetail?>>

    /**
     * (childRank = '--') is 1 for unranked rows, so they sort first, and the rest sort by their
     * numeric cast in descending order, giving '--', '12', '3'. With one String bound, IN matches
     * only that single id.
     */
    @Query("SELECT * FROM user_freadoss_ranklist_table WHERE leaderboardType = :leaderboardType AND mChildId IN (:childId) ORDER BY (childRank = '--') DESC, CAST(childRank AS UNSIGNED) DESC LIMIT 25")
    fun observeFreadosLeaderboardByType(leaderboardType: String?, childId: String?): Flow<List<UserFreadosRankDetail?>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFreadosLeaderBoardList(userRankDetailList: List<UserFreadosRankDetail?>)

    @Query("DELETE FROM user_freadoss_ranklist_table")
    fun deleteFreadosLeaderBoardList()

    /**
     * Empties the table, then writes allRankList, then userRankList. Because of REPLACE, a
     * userRankList row that shares a key with an allRankList row overwrites it.
     */
    fun saveList(allRankList: List<UserFreadosRankDetail?>, userRankList: List<UserFreadosRankDetail?>) {
        deleteFreadosLeaderBoardList()
        saveFreadosLeaderBoardList(allRankList)
        saveFreadosLeaderBoardList(userRankList)
    }
}
