/*
 * Stores podcast episodes per child and podcast and offers each read in two forms: a Flow that
 * re-emits on table changes and a blocking call for one-off reads. Lists are filtered by child and
 * podcast, and single episodes are also filtered by episodeId.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.podcast.ChildPodcastEpisodeLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface PodcastEpisodesDao {
    /**
     * Uses the same filter as getChildPodcastEpisodes and emits an empty list when nothing is
     * stored.
     */
    @Query("SELECT * FROM child_podcast_episode_detail_local where childId = :childId AND podcastId = :podcastId")
    fun getChildPodcastEpisodesList(childId: String, podcastId: String): Flow<List<ChildPodcastEpisodeLocal>>

    @Query("SELECT * FROM child_podcast_episode_detail_local WHERE childId = :childId AND podcastId = :podcastId AND episodeId = :episodeId")
    fun getChildPodcastEpisode(childId: String, podcastId: String, episodeId: String): Flow<ChildPodcastEpisodeLocal?>

    @Query("SELECT * FROM child_podcast_episode_detail_local WHERE childId = :childId AND podcastId = :podcastId")
    fun getChildPodcastEpisodes(childId: String, podcastId: String): List<ChildPodcastEpisodeLocal>

    /**
     * Blocking; returns null when no episode matches all three ids.
     */
    @Query("SELECT * FROM child_podcast_episode_detail_local WHERE childId = :childId AND podcastId = :podcastId AND episodeId = :episodeId")
    fun getChildPodcastEpisodeDetail(childId: String, podcastId: String, episodeId: String): ChildPodcastEpisodeLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildPodcastEpisodes(childPodcasts: List<ChildPodcastEpisodeLocal>)

    /**
     * REPLACE overwrites an episode saved earlier under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildPodcastEpisodeDetail(childPodcastDetail: ChildPodcastEpisodeLocal)

    @Delete
    fun deleteChildPodcastEpisodeDetail(childPodcastDetail: ChildPodcastEpisodeLocal)

    /**
     * Rows that are not already stored are skipped, so new episodes must go through the save
     * methods.
     */
    @Update
    fun updateChildPodcastEpisodes(childPodcasts: List<ChildPodcastEpisodeLocal>)

    @Update
    fun updateChildPodcastEpisodeDetail(childPodcastDetail: ChildPodcastEpisodeLocal)
}
