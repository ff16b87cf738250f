/*
 * Groups an audio URL with a file name and author, each of which may be null.
 */
package com.application.freadom.modals

data class PdfAudioModel(
    val audioUrl: String?,
    val fileName: String?,
    val fileAuthor: String?
)
