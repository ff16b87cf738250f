/*
 * Keeps a table of API requests saved per child, which can be read back, stored in bulk, deleted
 * one at a time or by child, and cleared.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest

@Dao
interface ApiRequestDao {
    @Query("SELECT * FROM api_request")
    suspend fun getAllEnqueuedApiCall(): List<ApiRequest>

    @Query("SELECT * FROM api_request WHERE CHILD_ID = :childId")
    suspend fun getByChildId(childId: String): List<ApiRequest>

    @Query("DELETE FROM api_request WHERE CHILD_ID = :childId")
    suspend fun deleteByChildId(childId: String)

    /**
     * Unlike the other members this one is not suspend, so it blocks its caller until the insert
     * finishes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(apiRequest: ApiRequest)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(apiRequests: List<ApiRequest>)

    @Delete
    suspend fun delete(apiRequest: ApiRequest)

    @Query("DELETE FROM api_request")
    suspend fun clearAll()
}
