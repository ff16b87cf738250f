/*
 * Stores per-child podcast details. The by-id read and the child list are Flows that re-emit on
 * changes, saves use REPLACE, and updates and deletes match rows by primary key.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface PodcastDao {

    /**
     * Emits null while no row matches the child and podcast pair, then emits the row once it is
     * saved.
     */
    @Query("SELECT * FROM child_podcast_detail_local WHERE childId = :childId AND podcastId = :podcastId")
    fun getChildPodcastDetail(childId: String, podcastId: String): Flow<ChildPodcastDetailLocal?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildPodcastDetail(childPodcastDetail: ChildPodcastDetailLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildPodcastsDetail(childPodcasts: List<ChildPodcastDetailLocal>)

    @Delete
    fun deleteChildPodcastDetail(childPodcastDetail: ChildPodcastDetailLocal)

    /**
     * Only changes a row that is already stored; a podcast that has not been saved is left out.
     */
    @Update
    fun updateChildPodcastDetail(childPodcastDetail: ChildPodcastDetailLocal)

    @Update
    fun updateChildPodcasts(childPodcasts: List<ChildPodcastDetailLocal>)

    @Query("SELECT * FROM child_podcast_detail_local where childId = :childId")
    fun getChildPodcastDetailList(childId: String): Flow<List<ChildPodcastDetailLocal>>
}
