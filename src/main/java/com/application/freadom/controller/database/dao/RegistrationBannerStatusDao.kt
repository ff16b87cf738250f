/*
 * Saves and reads banner status rows in visitorRegistration, filtered by mChildId and by one or
 * more bannerType values.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus

@Dao
interface RegistrationBannerStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRegistrationBannerStatus(registrationBannerStatus: RegistrationBannerStatus?)

    /**
     * Room expands the list into one placeholder per value, so bannerType [1, 3] matches rows of
     * type 1 or type 3.
     */
    @Query("Select * from visitorRegistration where mChildId = :mChildId and bannerType in (:bannerType)")
    fun getRegistrationBannerStatusList(mChildId : String, bannerType: List<Int>) : List<RegistrationBannerStatus>

    @Query("Select * from visitorRegistration where mChildId = :mChildId and bannerType in (:bannerType) LIMIT 1")
    fun getRegistrationBannerStatus(mChildId : String, bannerType: Int) : RegistrationBannerStatus
}
