/*
 * Exposes the leaderboard repository's state and actions to the UI without keeping any state of
 * its own. Both leaderboard flows are the repository's own MutableStateFlow objects, and the
 * current type is read from the repository on each access. initChild, toggleLeaderboardType and
 * syncData only delegate, so this class enforces no call order.
 */
package com.application.freadom.viewmodels.analytics

import androidx.lifecycle.ViewModel

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.leaderboard.ToggleLeaderboardData
import com.application.freadom.repository.LeaderboardRepository

import kotlinx.coroutines.flow.MutableStateFlow

class LeaderBoardDataViewModel(private val leaderboardRepository: LeaderboardRepository) :
    ViewModel() {

    /**
     * The repository's flow is read once at construction and shared with it, so values set in the
     * repository reach collectors here.
     */
    val freadosLeaderboardState: MutableStateFlow<LeaderBoardState<UserFreadosRankDetail>> =
        leaderboardRepository.freadosLeaderboardState

    /**
     * This is shared the same way as the freados flow: it is the repository's instance, so values
     * set on either side reach both.
     */
    val streakLeaderboardState: MutableStateFlow<LeaderBoardState<UserRankDetail>> =
        leaderboardRepository.streakLeaderboardState

    /**
     * This is a getter, not a stored value, so each read returns the repository's type at that
     * moment, not the type it had at construction.
     */
    val getCurrentLeaderboardType: ToggleLeaderboardData
        get() = leaderboardRepository.currentLeaderboardType.value

    fun toggleLeaderboardType(leaderboardTypeData: ToggleLeaderboardData){
        leaderboardRepository.toggleLeaderboardType(leaderboardTypeData)
    }

    fun initChild(child: User) {
        leaderboardRepository.initChild(child)
    }

    fun syncData() {
        leaderboardRepository.syncData()
    }
}
