/*
 * Carries a single integer step value.
 */
package com.application.freadom.modals.request

data class CMFProgressRequest(
    val step: Int
)
