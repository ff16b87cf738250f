/*
 * Stores home feed rows in home_feed by dataType, read as an RxJava Flowable, a per-child Flow or
 * a blocking lookup, with saveList as the write path.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.HomeFeed
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeFeedDao {
    @Query("SELECT * FROM home_feed WHERE dataType = :data")
    fun getHomeFeed(data: String): Flowable<HomeFeed>


    @Query("SELECT * FROM home_feed WHERE dataType = :data AND childId = :childId")
    fun observeFeed(data: String,childId:String): Flow<HomeFeed>

    @Query("SELECT * FROM home_feed WHERE dataType = :data")
    fun getHomeFeedData(data: String): HomeFeed?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHomeFeed(homeFeed: HomeFeed)

    @Delete
    fun deleteHomeFeed(vararg homeFeeds: HomeFeed)

    @Query("DELETE FROM home_feed WHERE dataType = :data")
    fun deleteSpecificHomeFeed(data: String)

    @Query("DELETE FROM home_feed")
    fun deleteHomeFeed()

    /**
     * Deletes every row with the feed's dataType, for all children, before inserting. If children
     * A and B both have a dataType X row, saving A's X feed leaves only that new row.
     */
    fun saveList(homeFeed: HomeFeed) {
        deleteSpecificHomeFeed(homeFeed.dataType)
        saveHomeFeed(homeFeed)
    }
}
