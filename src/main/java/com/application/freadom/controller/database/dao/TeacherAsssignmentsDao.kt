/*
 * Holds teacher assignments in teacher_assignments_table. They are observed per child or across
 * all children as RxJava Flowables that re-emit on changes, or looked up one at a time by
 * assignment and child id. Writes are REPLACE inserts, key-matched updates and deletes, and a full
 * clear.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.assignment.Assignment
import io.reactivex.rxjava3.core.Flowable

@Dao
interface TeacherAsssignmentsDao {
    /**
     * A null childId binds as NULL, which never equals a column value in SQL, so the list stays
     * empty.
     */
    @Query("SELECT * FROM teacher_assignments_table where CHILD_ID = :childId")
    fun observeAllTeacherAssignments(childId: String?): Flowable<List<Assignment.TeacherAssignment>>

    @Query("SELECT * FROM teacher_assignments_table")
    fun getAllTeacherAssignments(): Flowable<List<Assignment.TeacherAssignment>>

    @Query("SELECT * FROM teacher_assignments_table where PK_TEACHER_ASSIGNMENTS_ID_X = :assignmentId AND CHILD_ID = :childId")
    fun getTeacherAssignment(childId: String?, assignmentId: String?): Assignment.TeacherAssignment

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeacherAssignment(assignment: Assignment.TeacherAssignment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeacherAssignmentList(assignments: List<Assignment.TeacherAssignment>)

    @Delete
    fun deleteTeacherAssignments(assignments: List<Assignment.TeacherAssignment>)

    /**
     * Updates only rows already stored under the same primary key.
     */
    @Update
    fun updateTeacherAssignmentList(assignments: List<Assignment.TeacherAssignment>)

    @Query("DELETE FROM teacher_assignments_table")
    fun deleteAllTeacherAssignments()
}
