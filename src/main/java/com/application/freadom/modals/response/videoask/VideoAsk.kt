/*
 * Video entry with name, teacher name, thumbnail and media, all nullable strings.
 */
package com.application.freadom.modals.response.videoask

data class VideoAsk(
    val name: String?,
    val teacher_name: String?,
    val thumbnail: String?,
    val media: String?
)
