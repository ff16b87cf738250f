/*
 * Bundles an updated child User with a ChildEditAction as one data object.
 */
package com.application.freadom.modals.util

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.ChildEditAction

data class UpdatedChildDetailsData(val updatedChild: User, val editAction: ChildEditAction)
