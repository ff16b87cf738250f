/*
 * Caches per-child story details in storyDetail. They can be read as a full list, as a single row,
 * or as a Flow over a chosen set of story ids. Saves use REPLACE, and the delete clears every
 * child's rows.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface StoryLocalDao {
    @Query("SELECT * FROM storyDetail WHERE childId = :childId")
    fun getStoryDetailLocalList(childId: String): List<StoryDetailLocal?>

    /**
     * Blocking lookup; null when the story is not cached for that child.
     */
    @Query("SELECT * FROM storyDetail WHERE childId = :childId AND storyId = :storyId")
    fun getStoryDetailLocal(storyId: String, childId: String): StoryDetailLocal?

    @Query("SELECT * FROM storyDetail WHERE childId = :childId AND storyId IN (:storiesIds)")
    fun observeChildStoryDetailLocalList(
        childId: String?,
        storiesIds: List<String?>
    ): Flow<List<StoryDetailLocal>>

    /**
     * Deletes the rows of every child, not just one.
     */
    @Query("DELETE FROM storyDetail")
    fun deleteAllStoryDetails()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStoryDetailLocalList(storyDetailLocalList: List<StoryDetailLocal?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStoryDetailLocal(storyDetailLocal: StoryDetailLocal?)
}
