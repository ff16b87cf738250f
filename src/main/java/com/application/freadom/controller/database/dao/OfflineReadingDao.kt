/*
 * Persists content saved for offline reading, with one entity type for each kind: stories, news
 * freads, quizzes, activities, activity packs, Gp units, and teacher and child assignments. Every
 * lookup filters on both the item id and CHILD_ID. Inserts are suspend and use REPLACE. Flow
 * queries re-emit when their table changes, and the plain get methods are blocking calls that
 * return null when no row matches.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivityPack
import com.application.freadom.controller.database.entity.offlineReading.OfflineChildAssignment
import com.application.freadom.controller.database.entity.offlineReading.OfflineGpUnit
import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory
import com.application.freadom.controller.database.entity.offlineReading.OfflineTeacherAssignment
import kotlinx.coroutines.flow.Flow

@Dao
interface OfflineReadingDao {

    /**
     * Because of REPLACE, saving the same story again under the same key overwrites the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStory(story: OfflineStory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStories(stories: List<OfflineStory>)

    @Query("SELECT * FROM offline_stories WHERE CHILD_ID = :childId")
    fun observeOfflineStories(childId: String): Flow<List<OfflineStory>>

    /**
     * Room turns the COUNT into a Boolean that is true for any non-zero count, so 1 or 2 matching
     * rows both give true and 0 gives false. This is a blocking call.
     */
    @Query("SELECT COUNT(*) FROM offline_stories WHERE storyId = :storyId AND CHILD_ID = :childId")
    fun isStoryDownloaded(storyId: String, childId: String): Boolean

    @Query("SELECT * FROM offline_stories WHERE storyId = :storyId AND CHILD_ID = :childId")
    fun observeStoryById(storyId: String, childId: String): Flow<OfflineStory?>

    /**
     * Changes only a story already stored under the same primary key; no row is added otherwise.
     */
    @Update
    suspend fun updateStory(story: OfflineStory)

    /**
     * Deletes by primary key, so the story passed in must carry the key of the stored row.
     */
    @Delete
    suspend fun deleteStory(story: OfflineStory)

    @Query("SELECT * FROM offline_stories WHERE storyId = :storyId AND CHILD_ID = :childId")
    fun getStoryById(storyId: String, childId: String): OfflineStory?

    // Delete all stories
    @Query("DELETE FROM offline_stories")
    suspend fun deleteAllStories()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewsFread(newsFread: OfflineNewsFread)

    /**
     * Emits the child's full news fread list again after every change to offline_newsfread.
     */
    @Query("SELECT * FROM offline_newsfread WHERE CHILD_ID = :childId")
    fun observeOfflineNewsFreads(childId: String): Flow<List<OfflineNewsFread>>

    @Query("SELECT * FROM offline_newsfread WHERE newsfreadId = :newsId AND CHILD_ID = :childId")
    fun getNewsFreadById(newsId: String, childId: String): OfflineNewsFread?

    @Query("SELECT * FROM offline_newsfread WHERE newsfreadId = :newsFreadId AND CHILD_ID = :childId")
    fun observeNewsFreadById(newsFreadId: String, childId: String): Flow<OfflineNewsFread?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuiz(activity: OfflineQuiz)

    /**
     * Reads every offline_quiz row for the child.
     */
    @Query("SELECT * FROM offline_quiz WHERE CHILD_ID = :childId")
    fun observeOfflineNewsQuiz(childId: String): Flow<List<OfflineQuiz>>

    /**
     * Blocking lookup by quizId and child; null when the quiz was not saved for that child.
     */
    @Query("SELECT * FROM offline_quiz WHERE quizId = :quizId AND CHILD_ID = :childId")
    fun getQuizById(quizId: String, childId: String): OfflineQuiz?

    @Query("SELECT * FROM offline_quiz WHERE quizId = :storyId AND CHILD_ID = :childId")
    fun observeQuizById(storyId: String, childId: String): Flow<OfflineQuiz?>

    /**
     * A re-saved activity replaces the earlier row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivity(activity: OfflineActivity)

    @Query("SELECT * FROM offline_activity WHERE CHILD_ID = :childId")
    fun observeOfflineActivities(childId: String): Flow<List<OfflineActivity>>

    @Query("SELECT * FROM offline_activity WHERE activityId = :activityId AND CHILD_ID = :childId")
    fun observeActivityById(activityId: String, childId: String): Flow<OfflineActivity?>

    @Query("SELECT * FROM offline_activity WHERE activityId = :activityId AND CHILD_ID = :childId")
    fun getActivityById(activityId: String, childId: String): OfflineActivity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivityPack(activityPack: OfflineActivityPack)

    /**
     * The remaining inserts follow the same suspend REPLACE pattern for their own entity types.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGpUnit(gpUnit: OfflineGpUnit)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTeacherAssignment(teacherAssignment: OfflineTeacherAssignment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChildAssignment(childAssignment: OfflineChildAssignment)

    /**
     * Flow counterpart of getGpUnitById, which emits null until a matching unit is stored.
     */
    @Query("SELECT * FROM offline_gpunit WHERE unitId = :unitId AND CHILD_ID = :childId")
    fun observeGpUnitById(unitId: String, childId: String): Flow<OfflineGpUnit?>

    @Query("SELECT * FROM offline_gpunit WHERE unitId = :unitId AND CHILD_ID = :childId")
    fun getGpUnitById(unitId: String, childId: String): OfflineGpUnit?
}
