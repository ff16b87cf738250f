/*
 * Holds a passage's id, name and text, each possibly null.
 */
package com.application.freadom.modals.response.cmfluency

data class CmFluencyArticle(
    val passage_id: String?,
    val passage_name: String?,
    val passage: String?
)
