/*
 * Marks a unit as unlocked or not, optionally within a section.
 */
package com.application.freadom.modals.request

data class LockUnlockGuidedPathRequest(
    val unit: String,
    val is_unlocked: Boolean,
    val section: String?
)
