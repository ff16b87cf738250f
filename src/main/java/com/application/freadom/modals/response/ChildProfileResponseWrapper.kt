/*
 * Extends the base response with child profile stats that may be null.
 */
package com.application.freadom.modals.response

data class ChildProfileResponseWrapper(
    val result: ChildProfileStatsDetails?
) : AbstractResponse()
