/*
 * Reports download progress, then completion with the file or null.
 */
package com.application.freadom.listeners

import java.io.File

interface FileDownloadListener {
    fun downloadProgress(progress: Int)

    fun onDownloadComplete(filePath: File?)
}
