/*
 * Picks which guided path a child's units are loaded for and starts that load, based on whether
 * the requesting user is a teacher and on the child's school details. For eligible schools, a
 * teacher request resolves a section in this order: the sectionId argument, then the section
 * remembered in selectedCustomGpSectionId, then the child's first section, and finally no section
 * at all. A passed sectionId is stored and handed to computeGpRegular or computeGpCustom on a
 * background coroutine. The other paths publish the choice on currentChildId and then call
 * fetchGuidedPathUnits directly. Parents always get the sectionless regular path with locking off.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Every branch ends in one of two ways: a launched compute call, or an emit on currentChildId
 * followed by fetchGuidedPathUnits. The launched branches return before that work finishes, so a
 * caller cannot await it through this function.
 */
suspend fun FreadomFutureRepository.computeGpWork(
    parentUser: User,
    child: User,
    sectionId: String?,
) {
    if (parentUser.isTeacher) {
        val gpSchoolDetails = child.schoolDetails
        if (gpSchoolDetails != null) {
            if (gpSchoolDetails.is_eligible_for_guided_path) {
                val isGpLockUnlockEnabled: Boolean = gpSchoolDetails.isGpLockUnlockEnabled

                // Only the exact string "regular" selects GpType.Regular; any other value,
                // including an unrecognised one, takes the custom branch below.
                if (gpSchoolDetails.gpType == "regular") {

                    if (sectionId != null) {

                        // Remembered so that later calls with a null sectionId reuse it. The same
                        // field is read by both the regular and custom branches, so a section
                        // chosen under one type carries over to the other. Example: a call with
                        // "A" stores it, and a later call with null emits GpType.Regular("A").
                        selectedCustomGpSectionId = sectionId

                        // The compute runs on the IO dispatcher in a new scope, so this function
                        // returns before computeGpRegular has run, and exceptions thrown inside
                        // the launch are not propagated to this caller.
                        val scope = MainScope()
                        scope.launch(Dispatchers.IO) {
                            computeGpRegular(sectionId, child, isGpLockUnlockEnabled)
                        }
                        return

                    } else {

                        val selectedSectionId = selectedCustomGpSectionId
                        if (selectedSectionId != null) {
                            val gpType = GpType.Regular(sectionId = selectedSectionId)
                            // The selection is published before the fetch starts, so collectors of
                            // currentChildId see the child and path type even if the fetch later
                            // fails.
                            currentChildId.emit(
                                GpTypeData(
                                    childId = child.id,
                                    gpType = gpType,
                                    isGpLockUnlockEnabled = isGpLockUnlockEnabled,
                                    userType = UserType.TEACHER
                                )
                            )
                            // Returning here keeps the first-section and sectionless fallbacks
                            // from also running.
                            fetchGuidedPathUnits(gpType, child.id, isGpLockUnlockEnabled, UserType.TEACHER)
                            return
                        }

                        // An empty sectionDetails or a null id falls through to the regular
                        // sectionless path.
                        val firstSectionId = child.sectionDetails.firstOrNull()?.id
                        if (firstSectionId != null) {
                            val gpType = GpType.Regular(sectionId = firstSectionId)
                            currentChildId.emit(
                                GpTypeData(
                                    childId = child.id,
                                    gpType = gpType,
                                    isGpLockUnlockEnabled = isGpLockUnlockEnabled,
                                    userType = UserType.TEACHER
                                )
                            )
                            fetchGuidedPathUnits(gpType, child.id, isGpLockUnlockEnabled, UserType.TEACHER)
                            return
                        }
                    }

                } else {

                    // This custom-path branch mirrors the regular branch with the same sectionId
                    // resolution order, but uses computeGpCustom and GpType.Custom.
                    if (sectionId != null) {
                        selectedCustomGpSectionId = sectionId
                        val scope = MainScope()
                        scope.launch(Dispatchers.IO) {
                            computeGpCustom(sectionId, child, isGpLockUnlockEnabled)
                        }
                        return
                    } else {

                        val selectedSectionId = selectedCustomGpSectionId
                        if (selectedSectionId != null) {
                            val gpType = GpType.Custom(sectionId = selectedSectionId)
                            currentChildId.emit(
                                GpTypeData(
                                    childId = child.id,
                                    gpType = gpType,
                                    isGpLockUnlockEnabled = isGpLockUnlockEnabled,
                                    userType = UserType.TEACHER
                                )
                            )
                            fetchGuidedPathUnits(gpType, child.id, isGpLockUnlockEnabled, UserType.TEACHER)
                            return
                        }

                        val firstSectionId = child.sectionDetails.firstOrNull()?.id
                        if (firstSectionId != null) {
                            val gpType = GpType.Custom(sectionId = firstSectionId)
                            currentChildId.emit(
                                GpTypeData(
                                    childId = child.id,
                                    gpType = gpType,
                                    isGpLockUnlockEnabled = isGpLockUnlockEnabled,
                                    userType = UserType.TEACHER
                                )
                            )
                            fetchGuidedPathUnits(gpType, child.id, isGpLockUnlockEnabled, UserType.TEACHER)
                            return
                        }
                    }
                }
            } else {

                // Ineligible schools get computeGpSchoolNotSubscribed in the background and never
                // reach the sectionless fallback below.
                val scope = MainScope()
                scope.launch(Dispatchers.IO) {
                    computeGpSchoolNotSubscribed()
                }

                return
            }
        }

        // No school details or no usable section: regular guided path without a section
        val gpType = GpType.Regular(sectionId = null)
        // This is also reached by an eligible custom-type school with no section, which then gets
        // GpType.Regular rather than Custom. The lock flag is false when schoolDetails is null.
        currentChildId.emit(
            GpTypeData(
                childId = child.id,
                gpType = gpType,
                isGpLockUnlockEnabled = child.schoolDetails?.isGpLockUnlockEnabled == true,
                userType = UserType.TEACHER
            )
        )
        fetchGuidedPathUnits(
            gpType,
            child.id,
            child.schoolDetails?.isGpLockUnlockEnabled == true,
            UserType.TEACHER
        )
        return
    }

    // Non-teacher callers get no section, locking forced off and the PARENT user type, whatever
    // the child's school details say.
    val gpType = GpType.Regular(sectionId = null)
    val isGpLockUnlockEnabled = false
    val callingUser = UserType.PARENT
    currentChildId.emit(GpTypeData(child.id, gpType, isGpLockUnlockEnabled, callingUser))
    fetchGuidedPathUnits(gpType, child.id, isGpLockUnlockEnabled, callingUser)
}
