/*
 * Declares the ActivityPack table operations: replace-on-conflict save of one pack, lookup by id
 * returning null when absent, and delete of every pack.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.ActivityPack

@Dao
interface ActivityPackDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivityPack(activityPack: ActivityPack)

    @Query("SELECT * FROM ActivityPack WHERE id = :activityPackId")
    fun getActivityPackByID(activityPackId: String): ActivityPack?

    @Query("DELETE FROM ActivityPack")
    fun deleteActivityPacks()
}
