/*
 * Publishes a regular guided-path selection for a child under the teacher role, then fetches that
 * path's units.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData

 suspend fun FreadomFutureRepository.computeGpRegular(
    value: String,
    child: User,
    isGpLockUnlockEnabled:Boolean,
) {
    val GPType = GpType.Regular(value)
    // The selection is emitted first, then units are fetched with the same arguments.
    currentChildId.emit(GpTypeData(child.id, GPType, isGpLockUnlockEnabled, UserType.TEACHER))
    fetchGuidedPathUnits(GPType, child.id, isGpLockUnlockEnabled, UserType.TEACHER)
}
