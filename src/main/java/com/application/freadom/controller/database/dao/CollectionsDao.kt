/*
 * Declares Room access for CollectionDetail rows: replace-on-conflict saves of one or many,
 * deletes by varargs or list, update, clearing the whole table, and reads either as Flowable
 * streams or as a blocking list.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import io.reactivex.rxjava3.core.Flowable

@Dao
interface CollectionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCollection(CollectionDetail: CollectionDetail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCollectionList(CollectionDetails: List<CollectionDetail>)

    /**
     * The two deleteCollection overloads differ only in how the entities are passed; Room deletes
     * each entity by its primary key.
     */
    @Delete
    fun deleteCollection(vararg CollectionDetails: CollectionDetail)

    @Delete
    fun deleteCollection(CollectionDetailList: List<CollectionDetail>)

    /**
     * With REPLACE, an update that breaks a unique constraint deletes the conflicting row instead
     * of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCollection(CollectionDetail: CollectionDetail)

    @Query("DELETE FROM CollectionDetail")
    fun deleteAllCollections()

    /**
     * A Flowable of a non-null CollectionDetail emits nothing while no row has this CollectionId.
     */
    @Query("SELECT * FROM CollectionDetail WHERE CollectionId = :CollectionId")
    fun getCollectionById(CollectionId: String): Flowable<CollectionDetail>

    @Query("SELECT * FROM CollectionDetail")
    fun getCollectionsList(): Flowable<List<CollectionDetail>>

    /**
     * Blocking one-time read of the same rows that getCollectionsList streams.
     */
    @Query("SELECT * FROM CollectionDetail")
    fun getAllCollections(): List<CollectionDetail>
}
