package com.application.freadom.modals.request

data class LockUnlockGuidedPathRequest(
    val unit: String,
    val is_locked: Boolean,
    val section: String?
)
