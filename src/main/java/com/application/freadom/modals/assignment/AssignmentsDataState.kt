/*
 * Models assignment loading states. Each state carries an optional pair of user type and
 * assignment list, so earlier data can stay visible.
 */
package com.application.freadom.modals.assignment

import com.application.freadom.controller.database.entity.assignment.Assignment
import com.application.freadom.repository.UserType

sealed class AssignmentsDataState(open val data: Pair<UserType, List<Assignment>>?) {
    data class Loading(override val data: Pair<UserType, List<Assignment>>?) :
        AssignmentsDataState(data)

    /**
     * Only Success narrows data to non-null.
     */
    data class Success(override val data: Pair<UserType, List<Assignment>>) :
        AssignmentsDataState(data)

    data class Failure(override val data: Pair<UserType, List<Assignment>>?, val exception: Exception) :
        AssignmentsDataState(data)

}
