/*
 * Pairs an id with a content_id, both non-null strings.
 */
package com.application.freadom.modals.response.cmfluency

data class CmfModuleListDetails(
    val id: String,
    val content_id: String
)
