/*
 * Generic list load states; each state hands its own list to the shared list property.
 */
package com.application.freadom.modals.response.podcast

sealed class PodcastState<R>(val list:List<R>) {
    data class Loading<R>(val currentList:List<R>):PodcastState<R>(currentList)
    data class Success<R>(val result:List<R>):PodcastState<R>(result)
    /**
     * Failure keeps the cached list alongside the exception.
     */
    data class Failure<R> (val exception:Exception,val cacheList: List<R>):PodcastState<R>(cacheList)
}
