/*
 * Caches FreadomFutureUnitData per child, optionally per section, plus single FreadomFutureUnit
 * rows looked up by child and unit id. Reads return at most one row because of LIMIT 1. Both
 * writes to the data table are REPLACE inserts, so inserting and updating behave the same.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnit
import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import kotlinx.coroutines.flow.Flow

@Dao
interface FreadomFutureDao {
    @Query("SELECT * FROM freadomFutureData where child_id = :childId LIMIT 1")
    fun observeFreadomFutureUnitsData(childId: String?): Flow<FreadomFutureUnitData?>

    @Query("SELECT * FROM freadomFutureData where child_id = :childId and section_id = :sectionId LIMIT 1")
    fun observeCustomFreadomFutureUnitsData(childId: String?, sectionId: String?): Flow<FreadomFutureUnitData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFreadomFutureUnitsData(freadomFutureUnitData: FreadomFutureUnitData)

    @Query("DELETE FROM freadomFutureData")
    fun deleteAllFreadomFutureUnitsData()

    /**
     * This is a REPLACE insert: a row with a matching key is overwritten, and a new key adds a
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAllFreadomFutureUnitsData(freadomFutureUnitData: FreadomFutureUnitData)

    @Query("SELECT * FROM freadomFutureUnit where child_id = :childId and unit_id = :unitId LIMIT 1")
    fun getFreadomFutureUnit(childId: String?, unitId: String?): FreadomFutureUnit?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFreadomFutureUnit(freadomFutureUnit: FreadomFutureUnit)
}
