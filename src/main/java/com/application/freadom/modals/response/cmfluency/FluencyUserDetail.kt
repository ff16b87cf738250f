/*
 * Holds a user id, the is_flive_user flag and an optional passage_id.
 */
package com.application.freadom.modals.response.cmfluency

data class FluencyUserDetail(
    val id: String,
    val is_flive_user: Boolean,
    val passage_id: String?
)
