/*
 * Holds a file path and a file type, both mutable and null until set.
 */
package com.application.freadom.modals

data class FileInfo(
    var filePath: String? = null,
    var fileType: String? = null
)
