/*
 * Reads and writes story tray tags in STORY_TRAY_TABLE, filtered by tray name and child, and each
 * method runs inside a Room transaction.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.modals.reading.StoryTrayTag
import kotlinx.coroutines.flow.Flow

@Dao
interface StoryTrayTagDao {
    @Transaction
    @Query("SELECT * FROM STORY_TRAY_TABLE WHERE name = :trayName AND CHILD_ID = :childId")
    fun observeStoryTrayTagsByTrayName(trayName: String, childId: String): Flow<List<StoryTrayTag>>

    @Transaction
    @Query("SELECT * FROM STORY_TRAY_TABLE WHERE name = :trayName AND CHILD_ID = :childId")
    fun getStoryTrayTagsByTrayName(trayName: String, childId: String): List<StoryTrayTag>

    /**
     * index1 is cast to an integer before sorting, so stored values '2', '10' and '9' come out as
     * 2, 9, 10 rather than in text order. LIMIT then keeps the first limit rows.
     */
    @Transaction
    @Query("SELECT * FROM STORY_TRAY_TABLE WHERE name = :trayName AND CHILD_ID = :childId ORDER BY CAST(index1 AS int) LIMIT :limit")
    fun observeStoryTrayTagsByTrayNameWithLimit(trayName: String, limit: Int, childId: String?): Flow<List<StoryTrayTag>>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateStoryTrayTags(tags: List<StoryTrayTag?>?)
}
