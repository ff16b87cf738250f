/*
 * Bundles a child id, a GpType, a lock-unlock flag and a user type into one value.
 */
package com.application.freadom.modals.assignment

import com.application.freadom.repository.UserType

data class GpTypeData(
    val childId: String,
    val gpType: GpType,
    val isGpLockUnlockEnabled: Boolean,
    val userType: UserType,
)
