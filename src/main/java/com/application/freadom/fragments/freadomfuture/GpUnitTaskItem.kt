/*
 * Holds three strings, with value-based equals, hashCode and copy from the data class.
 */
package com.application.freadom.fragments.freadomfuture

data class GpUnitTaskItem(
    val taskId: String,
    val thumbnail: String,
    val name: String
)
