/*
 * Tracks cached files in files_cache by their path, with suspend lookups, single and bulk REPLACE
 * inserts, deletes and a full clear.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.offlineReading.CacheFile

@Dao
interface OfflineFilesDao {
    /**
     * The url argument is compared with the path column; the result is null when nothing matches.
     */
    @Query("SELECT * FROM files_cache WHERE path = :url")
    suspend fun getCacheFileByUrl(url: String): CacheFile?

    @Query("SELECT EXISTS(SELECT 1 FROM files_cache WHERE path = :url)")
    fun isFileCacheAvailable(url: String): Boolean

    /**
     * REPLACE overwrites a stored CacheFile that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCacheFile(cacheFile: CacheFile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCacheFiles(cacheFiles: List<CacheFile>)

    @Delete
    suspend fun deleteCacheFile(cacheFile: CacheFile)

    @Query("SELECT * FROM files_cache")
    suspend fun getAllCacheFiles(): List<CacheFile>

    @Query("DELETE FROM files_cache")
    suspend fun clearAll()
}
