/*
 * Typed list state: each subclass passes its own list to the base `list`, so callers can show rows
 * in any state, along with an optional child id and a current-user rank entry of the same type.
 */
package com.application.freadom.modals

sealed class LeaderBoardState<out R>(
    val list: List<R>,
    open val childId: String? = null,
    open val currentUserRank: R? = null
){

    data class Success<out R>(
        val result:  List<R>,
        override val childId: String? = null,
        override val currentUserRank: R? = null
    ): LeaderBoardState<R>(result, childId, currentUserRank)

    /**
     * Keeps the current list on screen while new data loads.
     */
    data class Loading<out R>(
        val currentList:  List<R>,
        override val childId: String? = null,
        override val currentUserRank: R? = null
    ): LeaderBoardState<R>(currentList, childId, currentUserRank)

    /**
     * Holds the exception together with the cached list, so old rows stay visible.
     */
    data class Failure<out R>(
        val exception: Exception,
        val cacheList: List<R>,
        override val childId: String? = null,
        override val currentUserRank: R? = null
    ) : LeaderBoardState<R>(cacheList, childId, currentUserRank)
}
