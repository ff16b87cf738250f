/*
 * Declares the operations on the User table: replacing inserts, update and delete by entity,
 * whole-table and pending-flag deletes, blocking lookups by id, name or type, and observable
 * queries returned as RxJava Flowable, LiveData or Kotlin Flow that re-run whenever the table
 * changes. The implementing class binds each call to SQL and maps rows back into User objects.
 */
package com.application.freadom.controller.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.profile.User
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * REPLACE: a stored row that clashes on a unique key is deleted and the new one inserted, so
     * saving again overwrites every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUser(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUsersList(users: List<User>)

    @Update
    fun updateUser(user: User)

    @Delete
    fun deleteUser(user: User)

    @Query("DELETE FROM User")
    fun deleteUser()

    /**
     * Works with the isPendingChild filters below.
     */
    @Query("DELETE FROM User WHERE isPendingChild = 1")
    fun deletePendingChild()

    @Query("SELECT * FROM User WHERE id = :id")
    fun getUserDetails(id: String): User?

    @Query("SELECT * FROM User WHERE name = :name")
    fun getUserData(name: String): User?

    @Query("SELECT * FROM User WHERE id = :id")
    fun getUser(id: String): Flowable<User>

    @Query("SELECT * FROM User WHERE id = :id")
    fun getUpdatedUser(id: String): LiveData<User>

    @Query("SELECT * FROM User WHERE id = :id")
    fun observeUserData(id: String): Flow<User?>

    @Query("SELECT * FROM User WHERE userType = :userType")
    fun getAllUsersByType(userType: String): Flowable<List<User>>

    @Query("SELECT * FROM User WHERE userType = 'child'")
    fun getChildList(): List<User>

    @Query("SELECT * FROM User WHERE userType = :userType AND isPendingChild = 0")
    fun getChildUsersHome(userType: String): Flowable<List<User>>

    @Query("SELECT * FROM User WHERE userType = :userType AND isPendingChild = 0")
    fun observeChildUsersHome(userType: String): Flow<List<User>>

    /**
     * Only the first matching row is returned; null when none match.
     */
    @Query("SELECT * FROM User WHERE userType = :userType AND isPendingChild = :isPendingChild LIMIT 1")
    fun getPendingChild(userType: String, isPendingChild: Boolean): User?
}
