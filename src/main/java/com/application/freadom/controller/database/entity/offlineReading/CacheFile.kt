/*
 * Maps a file URL to its absolute local path.
 */
package com.application.freadom.controller.database.entity.offlineReading

/**
 * createdAt defaults to the current epoch milliseconds as text.
 */
data class CacheFile(
    val fileUrl: String,
    val fileAbsolutePath: String,
    val createdAt: String = System.currentTimeMillis().toString()
)
