/*
 * Declares blocking Room operations on CachedFiles rows keyed by fileName: read all rows or one
 * row, upsert one file or a list, update, and delete.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.CachedFiles

@Dao
interface CachedFilesDao {
    @Query("SELECT * FROM CachedFiles")
    fun getAllFiles(): List<CachedFiles>

    /**
     * Returns null when no row has this fileName.
     */
    @Query("SELECT * FROM CachedFiles WHERE fileName = :fileName")
    fun getFile(fileName: String): CachedFiles?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFile(file: CachedFiles)

    /**
     * Replace-on-conflict, so a list may overwrite existing rows that have the same fileName.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFilesList(files: List<CachedFiles>)

    /**
     * Matches on fileName. An entity whose fileName has no row updates nothing.
     */
    @Update
    fun updateFileDetail(file: CachedFiles)

    @Delete
    fun deleteFile(file: CachedFiles)
}
