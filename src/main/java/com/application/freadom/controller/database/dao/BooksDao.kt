/*
 * Empty Room DAO interface that declares no queries or write operations.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao

@Dao
interface BooksDao
