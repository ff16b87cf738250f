/*
 * Bundles an updated parent User with a ParentEditAction as one data object.
 */
package com.application.freadom.modals.util

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.ParentEditAction

data class UpdatedParentDetailsData(val updatedParent: User, val editAction: ParentEditAction)
