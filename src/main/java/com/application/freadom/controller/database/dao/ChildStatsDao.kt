/*
 * Caches child profile stats in child_stats_table, observed per child as a Flow or read as the
 * first row without a child filter.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.modals.response.ChildProfileStatsDetails
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface ChildStatsDao {
    @Query("SELECT * FROM child_stats_table where CHILD_ID = :childId")
    fun observeChildStat(childId: String): Flow<ChildProfileStatsDetails?>

    /**
     * LIMIT 1 with no WHERE returns whichever row comes first, whatever its child, and null if the
     * table is empty.
     */
    @Query("SELECT * FROM child_stats_table LIMIT 1")
    fun getChildStat(): ChildProfileStatsDetails?

    @Query("SELECT * FROM child_stats_table LIMIT 1")
    fun getChildStats(): Flowable<ChildProfileStatsDetails>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildStats(childProfileStatsDetails: ChildProfileStatsDetails?)

    @Query("DELETE FROM child_stats_table")
    fun deleteChildStats()

    /**
     * Non-null wrapper that passes straight to the REPLACE insert.
     */
    fun saveStats(childStats: ChildProfileStatsDetails) {
        saveChildStats(childStats)
    }
}
