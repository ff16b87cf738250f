package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.newsfread.NewsFreadDetailLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface NewsFreadDao {

    // Get the news fread detail for a specific child and news ID
    @Query("SELECT * FROM news_fread_detail_local WHERE childId = :childId AND newsId = :newsId")
    fun getNewsFreadDetail(childId: String, newsId: String): NewsFreadDetailLocal?

    // Get all news fread details for a specific child
    @Query("SELECT * FROM news_fread_detail_local WHERE childId = :childId")
    fun getNewsFreadDetailList(childId: String): Flow<List<NewsFreadDetailLocal?>?>

    /**
     * Re-emits on any write to news_fread_detail_local, including writes to other children's rows.
     */
    @Query("SELECT * FROM news_fread_detail_local WHERE childId = :childId AND newsId = :newsId")
    fun observeNewsFreadDetail(childId: String, newsId: String): Flow<NewsFreadDetailLocal?>

    // Insert a single news fread detail
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNewsFreadDetail(newsFreadDetail: NewsFreadDetailLocal)

    // Insert a list of news fread details
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNewsFreadDetails(newsFreadDetails: List<NewsFreadDetailLocal>)

    // Update a single news fread detail
    @Update
    fun updateNewsFreadDetail(newsFreadDetail: NewsFreadDetailLocal)

    // Update a list of news fread details
    @Update
    fun updateNewsFreadDetails(newsFreadDetails: List<NewsFreadDetailLocal>)

    // Delete a single news fread detail
    @Delete
    fun deleteNewsFreadDetail(newsFreadDetail: NewsFreadDetailLocal)
}
