/*
 * Declares access to the UserEventData table: a lookup by userId that yields null when no row
 * matches, an insert that replaces a row with the same key, and an update and a delete matched on
 * userId.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.user.UserEventData

@Dao
interface UserEventDao {
    @Query("SELECT * FROM UserEventData WHERE userId = :userId")
    fun getUserEvent(userId: String): UserEventData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserEvent(userEventData: UserEventData)

    @Update
    fun updateUserEvent(userEventData: UserEventData)

    @Delete
    fun deleteUserEvent(userEventData: UserEventData)
}
