/*
 * Pairs a child id with an integer freadom point value.
 */
package com.application.freadom.modals.request

data class UpdateChildFreadosRequest(
    val child: String,
    val freadom_point: Int
)
