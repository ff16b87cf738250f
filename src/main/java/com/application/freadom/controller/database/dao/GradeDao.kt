/*
 * Declares Room access for GradeDetail rows: replace-on-conflict saves, deleting given grades or
 * the whole table, a lookup by gradeId, and reads of all grades as a Flowable stream or a blocking
 * list.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.GradeDetail
import io.reactivex.rxjava3.core.Flowable

@Dao
interface GradeDao {
    /**
     * Varargs lets one call save any number of grades, each replacing a row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGrade(vararg grade: GradeDetail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGradeList(gradeDetail: List<GradeDetail>)

    @Delete
    fun deleteGrade(vararg grade: GradeDetail)

    @Query("DELETE FROM GradeDetail")
    fun deleteGradeDetail()

    /**
     * Returns null when no grade has this gradeId.
     */
    @Query("SELECT * FROM gradedetail WHERE gradeId = :gradeId")
    fun getGrade(gradeId: String): GradeDetail?

    @Query("SELECT * FROM gradedetail")
    fun getGradesList(): Flowable<List<GradeDetail>>

    /**
     * Blocking snapshot of the same query that getGradesList emits as a stream.
     */
    @Query("SELECT * FROM gradedetail")
    fun getGrades(): List<GradeDetail>
}
