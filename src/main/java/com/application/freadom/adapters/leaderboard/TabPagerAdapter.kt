/*
 * Serves two ViewPager2 pages, each created fresh with no arguments.
 */
package com.application.freadom.adapters.leaderboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment

/**
 * The leaderboard tabs: FREADOS, STREAK.
 */
class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the freados board and every other position is the streak board, so a count
        // above 2 would repeat the streak board.
        return when (position) {
            0 -> FreadomPointsLeaderBoardFragment.newInstance(null)
            else -> StreakLeaderBoardFragment.newInstance(null)
        }
    }
}
