/*
 * Supplies detail pages for a ViewPager and creates each fragment on demand from the list given at
 * construction.
 */
package com.application.freadom.adapters

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.application.freadom.fragments.flashQuizFlow.NewsFeedDetailFragment
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.JsonUtils

/**
 * One NewsFeedDetailFragment per news fread: the fread as JSON in "arg1" and its id in "arg2".
 */
class NewsFreadPagerAdapter(
    private val newsFreadList: List<NewsFreadDetail>?,
    context: Context?,
    fragmentManager: FragmentManager,
    currentPosition: Int,
    coordinatesJson: String?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A null list counts as empty, so the pager requests no items and getItem's !! is never
     * reached.
     */
    override fun getCount(): Int = newsFreadList?.size ?: 0

    /**
     * Called only for positions below getCount. Only the current page is resumed; the other pages
     * stay at STARTED.
     */
    override fun getItem(position: Int): Fragment {
        val newsFread = newsFreadList!![position]
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(newsFread))
        bundle.putString("arg2", newsFread.id)
        return NewsFeedDetailFragment.newInstance(bundle)
    }
}
