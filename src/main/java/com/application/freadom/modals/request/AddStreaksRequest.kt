/*
 * Names a streak action type with an action id that may be null.
 */
package com.application.freadom.modals.request

data class AddStreaksRequest(
    val action_id: String?,
    val action_type: String
)
