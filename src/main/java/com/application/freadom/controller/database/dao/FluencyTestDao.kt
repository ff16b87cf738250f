/*
 * Saves a ChildFluencyTestReports row with replace-on-conflict and reads one back by the child's
 * id.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports

@Dao
interface FluencyTestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildFluencyTestReports(testReports: ChildFluencyTestReports)

    /**
     * The childId argument is compared with the id column. Returns null when no report is stored
     * under that id.
     */
    @Query("SELECT * FROM childfluencytestreports WHERE id = :childId")
    fun getChildFluencyTestReports(childId: String): ChildFluencyTestReports?
}
