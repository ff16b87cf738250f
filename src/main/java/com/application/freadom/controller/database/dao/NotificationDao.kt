/*
 * Declares Room access for NotificationDetail: an observable list of all notifications, a
 * replace-on-conflict batch save and a delete of the whole table.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.NotificationDetail
import io.reactivex.rxjava3.core.Flowable

@Dao
interface NotificationDao {
    /**
     * The query sits on the property getter, so Kotlin callers read allNotifications as a property
     * instead of calling a method.
     */
    @get:Query("SELECT * FROM NotificationDetail")
    val allNotifications: Flowable<List<NotificationDetail>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNotificationList(notificationList: List<NotificationDetail>)

    @Query("DELETE FROM NotificationDetail")
    fun deleteAllNotifications()
}
