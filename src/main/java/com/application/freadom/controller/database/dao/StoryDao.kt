/*
 * Declares one Room query that fetches the StoryDetail row with a given storyId, or null if none
 * exists.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.application.freadom.controller.database.entity.Story.StoryDetail

@Dao
interface StoryDao {
    @Query("SELECT * FROM StoryDetail WHERE storyId = :storyId")
    fun getStoryDetail(storyId: String): StoryDetail?
}
