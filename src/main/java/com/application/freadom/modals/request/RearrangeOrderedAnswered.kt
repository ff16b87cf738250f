/*
 * Pairs an option string that may be null with an integer order.
 */
package com.application.freadom.modals.request

data class RearrangeOrderedAnswered(
    val option: String?,
    val order: Int
)
