/*
 * Room entity for a cached file, keyed by its file name, with a text timestamp.
 */
package com.application.freadom.controller.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CachedFiles {
    var createdAt: String? = null

    @PrimaryKey
    var fileName: String = ""
}
