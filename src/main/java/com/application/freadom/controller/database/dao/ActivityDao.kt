/*
 * Room access to the ActivityDetail table: save one row, read one row by id, or clear all rows.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.ActivityDetail

@Dao
interface ActivityDao {
    /**
     * A row with an existing primary key overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivity(activityDetail: ActivityDetail)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM ActivityDetail WHERE id = :activityId")
    fun getActivityDetail(activityId: String): ActivityDetail?

    @Query("DELETE FROM ActivityDetail")
    fun deleteActivities()
}
