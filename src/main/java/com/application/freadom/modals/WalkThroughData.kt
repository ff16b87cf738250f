/*
 * Wraps a single integer view type for a walkthrough item.
 */
package com.application.freadom.modals

data class WalkThroughData(
    val viewType: Int
)
