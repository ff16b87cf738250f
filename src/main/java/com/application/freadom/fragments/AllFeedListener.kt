/*
 * Callbacks a home feed list uses to forward events, scroll, and queue tooltips.
 */
package com.application.freadom.fragments

import android.view.View

interface AllFeedListener {
    fun feedsClicked(callBack: HomeFeedChildCallBack)

    fun scrollToPosition(position: Int, onComplete: () -> Unit)

    fun enqueueToolTipQueue(view: View, mAdapterPosition: Int, onComplete: () -> Unit)
}
