/*
 * Models the loading, success and error states of child profile stats. Every state exposes its
 * data through the base class's stat property.
 */
package com.application.freadom.modals.analytics

import com.application.freadom.modals.response.ChildProfileStatsDetails

sealed class ChildProfileStatsState(open val stat: ChildProfileStatsDetails?) {

    data class Success(val data: ChildProfileStatsDetails) : ChildProfileStatsState(data)
    /**
     * Here stat is the fallback, which is null when none exists.
     */
    data class Error(val exception: Exception, val fallback: ChildProfileStatsDetails?) :
        ChildProfileStatsState(fallback)

    data class Loading(val cacheStat: ChildProfileStatsDetails?) : ChildProfileStatsState(cacheStat)

}
