/*
 * Models nested book metadata as small types under one volume info. Every field except the integer
 * page count is nullable, so a missing title, author list, thumbnail or identifier list must be
 * handled by whoever reads it.
 */
package com.application.freadom.modals.reading

data class OfflineBookDetail(
    val volumeInfo: VolumeInfo
) {
    data class VolumeInfo(
        val title: String?,
        val authors: List<String>?,
        val pageCount: Int,
        val imageLinks: ImageLinks?,
        val industryIdentifiers: List<IndustryIdentifier>?
    )

    data class ImageLinks(
        val thumbnail: String?
    )

    data class IndustryIdentifier(
        val identifier: String?
    )
}
