/*
 * Creates the four child profile tab fragments for a ViewPager2 on demand, with a new instance on
 * each call.
 */
package com.application.freadom.adapters.childprofile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.application.freadom.fragments.childprofile.ChildGrowthFragment
import com.application.freadom.fragments.childprofile.ChildInfoFragment
import com.application.freadom.fragments.childprofile.ChildPerformanceFragment
import com.application.freadom.fragments.childprofile.NewChildPaymentFragment

/**
 * The profile tabs in order: GROWTH, PROGRESS, INFO, PAYMENT.
 */
class ChildProfileTabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at 4. Adding a tab means raising this number and adding a branch to createFragment.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The first two tabs take no arguments; the other two are built with
            // newInstance(null).
            0 -> ChildGrowthFragment()
            1 -> ChildPerformanceFragment()
            // Index 3, and any index past it, falls through to the payment tab.
            2 -> ChildInfoFragment.newInstance(null)
            else -> NewChildPaymentFragment.newInstance(null)
        }
    }
}
