/*
 * Copies a content URI into the app cache and returns the copy's absolute path, or null.
 */
package com.application.freadom.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

fun getCopiedPathFromURI(context: Context, uri: Uri): String? {
    // The name comes from DISPLAY_NAME, or else from the URI's last path segment; with neither,
    // the function returns null.
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?: uri.lastPathSegment ?: return null
    // File(name).name strips directory parts, so a/b.pdf is saved as b.pdf in the cache, and an
    // existing file with that name is overwritten.
    val file = File(context.cacheDir, File(name).name)
    val input = context.contentResolver.openInputStream(uri) ?: return null
    // use closes both streams even when the copy throws.
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file.absolutePath
}
