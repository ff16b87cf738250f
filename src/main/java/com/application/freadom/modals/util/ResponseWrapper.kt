/*
 * Wraps any value of type R in a single result field.
 */
package com.application.freadom.modals.util

data class ResponseWrapper<R>(val result: R)
