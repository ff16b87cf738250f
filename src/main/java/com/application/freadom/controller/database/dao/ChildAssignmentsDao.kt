/*
 * Holds child assignments in child_assignments_table, read as a per-child Flow, as an RxJava
 * Flowable over every child, or as one row looked up by assignment and child id. Writes go through
 * REPLACE inserts, key-matched updates and deletes, or a full-table clear.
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
import kotlinx.coroutines.flow.Flow

@Dao
interface ChildAssignmentsDao {
    /**
     * Sorts by STATUS and then UPDATED_TIME, both descending, so rows (STATUS 1, time 500), (1,
     * 300) and (0, 900) come out in that order.
     */
    @Query("SELECT * FROM child_assignments_table where CHILD_ID = :childId ORDER BY STATUS DESC, UPDATED_TIME DESC")
    fun observeAllChildAssignments(childId: String?): Flow<List<Assignment.ChildAssignment>>

    @Query("SELECT * FROM child_assignments_table")
    fun getAllChildAssignments(): Flowable<List<Assignment.ChildAssignment>>

    @Query("SELECT * FROM child_assignments_table where PK_CHILD_ASSIGNMENTS_ID_X = :assignmentId AND CHILD_ID = :childId")
    fun getChildAssignment(childId: String?, assignmentId: String?): Assignment.ChildAssignment?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChildAssignment(assignment: Assignment.ChildAssignment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChildAssignmentList(assignments: List<Assignment.ChildAssignment>)

    @Delete
    fun deleteChildAssignments(assignments: List<Assignment.ChildAssignment>)

    @Update
    fun updateChildAssignment(assignment: Assignment.ChildAssignment)

    @Update
    fun updateChildAssignmentList(assignments: List<Assignment.ChildAssignment>)

    @Query("DELETE FROM child_assignments_table")
    fun deleteAllChildAssignments()
}
