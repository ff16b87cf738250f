/*
 * Publishes a custom guided-path selection for a child under the teacher role, then fetches that
 * path's units.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData

 suspend fun FreadomFutureRepository.computeGpCustom(
    value: String,
    child: User,
    isGpLockUnlockEnabled:Boolean,
) {
    val GPType = GpType.Custom(value)
    // Emitted before the fetch, carrying the same id, type and lock flag that the fetch receives.
    currentChildId.emit(GpTypeData(child.id,GPType,isGpLockUnlockEnabled,UserType.TEACHER))
    fetchGuidedPathUnits(GPType, child.id, isGpLockUnlockEnabled, UserType.TEACHER)
}
