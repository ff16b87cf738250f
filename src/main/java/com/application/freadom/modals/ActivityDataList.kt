/*
 * Six LiveData visibility flags, one for each activity list section, that observers watch to show
 * or hide sections. Each flag holds no value until it is first set.
 */
package com.application.freadom.modals

import androidx.lifecycle.MutableLiveData

class ActivityDataList {
    val isIndividualActivityVisible = MutableLiveData<Boolean>()
    val isPacksActivityVisible = MutableLiveData<Boolean>()
    val isOnGoingPacksActivityVisible = MutableLiveData<Boolean>()
    val isCompletedActivityVisible = MutableLiveData<Boolean>()
    val isLikedActivityVisible = MutableLiveData<Boolean>()
    val isVideoAskVisible = MutableLiveData<Boolean>()
}
