/*
 * Content and comment may be null, content type and question default to empty strings, and
 * responses default to an empty list; content type is sent under content_type.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class ReportIssueRequest(
    var content: String? = null,
    @SerializedName("content_type")
    var contentType: String = "",
    var question: String = "",
    var comment: String? = null,
    var responses: List<String> = emptyList()
)
