/*
 * Holds a single success flag and has no AbstractResponse base.
 */
package com.application.freadom.modals.response

data class GeoLocationResponse(
    val success: Boolean
)
