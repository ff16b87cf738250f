/*
 * Supplies the task tab fragments to a ViewPager2. The page count comes from the titles array,
 * whose text this adapter never reads.
 */
package com.application.freadom.adapters.Home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.application.freadom.fragments.assignments.AssignmentsFragment
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitFragment

/**
 * One page per title: GUIDED LEARNING, then ASSIGNMENTS when the child has a school code.
 */
class TaskViewPagerAdapter(
    private val titles: Array<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // Position 0 builds FreadomFutureUnitFragment. Every later position, however many titles
        // there are, gets a new AssignmentsFragment.
        return when (position) {
            0 -> FreadomFutureUnitFragment.newInstance(null)
            else -> AssignmentsFragment.newInstance(null)
        }
    }
}
