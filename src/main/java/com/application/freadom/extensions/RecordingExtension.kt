/*
 * Checks and deletes recordings, treating content URIs through the ContentResolver and other URIs
 * as file paths.
 */
package com.application.freadom.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

fun Uri.isFileExist(): Boolean = path?.let { File(it).exists() } ?: false

fun deleteRecording(context: Context, uri: Uri): Boolean =
    if (uri.scheme == ContentResolver.SCHEME_CONTENT)
        /**
         * True only when at least one row was deleted.
         */
        context.contentResolver.delete(uri, null, null) > 0
    else
        uri.path?.let { File(it).delete() } ?: false
