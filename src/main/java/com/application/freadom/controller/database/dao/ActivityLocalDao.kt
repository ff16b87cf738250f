/*
 * Stores and reads per-child activity details and activity packs in two Room tables,
 * activityDetail and activityPackDetail. Each table has a Flow query that re-emits whenever the
 * table changes, a blocking list query with the same child filter, and a single-row lookup by id
 * and child. Saves use REPLACE, so writing a row whose key already exists overwrites it.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.activity.ActivityDetailLocal
import com.application.freadom.controller.database.entity.activity.ActivityPackLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface ActivityLocalDao{
    /**
     * Binding a null childId compares childId = NULL, which SQL never treats as true, so the Flow
     * emits an empty list.
     */
    @Query("SELECT * FROM activityDetail WHERE childId = :childId")
    fun observeActivityLocalList(childId: String?): Flow<List<ActivityDetailLocal>>

    @Query("SELECT * FROM activityDetail WHERE childId = :childId")
    fun getActivityLocalList(childId: String?): List<ActivityDetailLocal>

    @Query("SELECT * FROM activityDetail WHERE childId = :childId AND activityId = :activityId")
    fun getActivityLocal(activityId: String?, childId: String?): ActivityDetailLocal?

    @Query("SELECT * FROM activityPackDetail WHERE childId = :childId AND activityPackId = :activityPackId")
    fun getActivityPackLocal(activityPackId: String?, childId: String?): ActivityPackLocal?

    @Query("SELECT * FROM activityPackDetail WHERE childId = :childId")
    fun observeActivityPackLocalList(childId: String?): Flow<List<ActivityPackLocal>>

    @Query("SELECT * FROM activityPackDetail WHERE childId = :childId")
    fun getActivityPackLocalList(childId: String?): List<ActivityPackLocal>

    /**
     * Removes the rows of every child, not only the current one.
     */
    @Query("DELETE FROM activityDetail")
    fun deleteAllActivities()

    @Query("DELETE FROM activityPackDetail")
    fun deleteAllActivityPacks()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivityLocalList(activityDetailLocalList: List<ActivityDetailLocal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivityLocal(activityDetailLocal: ActivityDetailLocal?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivityPackLocalList(activityPackLocalList: List<ActivityPackLocal>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivityPackLocal(activityPackLocal: ActivityPackLocal?)
}
