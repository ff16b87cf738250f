/*
 * Builds the six pages in code as WalkThroughDetail values, with colours resolved from resources.
 * The same list feeds the pager adapter and WalkthroughPageTransformer, which receives the page
 * count. The tab layout follows the pager, and skip is the only action.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.splashandonboard.WalkThroughPagerAdapter
import com.application.freadom.customviews.WalkthroughPageTransformer
import com.application.freadom.databinding.FragmentWalkThroughBinding
import com.application.freadom.fragments.BaseFragment

/**
 * The six walkthrough pages. "arg2" true means it was opened on first launch, so skipping goes on
 * to the home screen; otherwise skipping closes it and returns to where it was opened from.
 */
class WalkThroughFragment : BaseFragment(), WalkThroughHandler {

    private lateinit var binding: FragmentWalkThroughBinding

    companion object {
        fun newInstance(bundle: Bundle?): WalkThroughFragment =
            WalkThroughFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalkThroughBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        // White button text, passed to the layout through data binding.
        binding.btnTextColor = ContextCompat.getColor(requireContext(), R.color.white)
        // The order here is the page order; adding or removing a page also changes the count given
        // to the transformer, since it reads pages.size.
        val pages = listOf(
            WalkThroughDetail(ContextCompat.getColor(requireContext(), R.color.colorPrimary), R.drawable.ic_walkthrough_1, getString(R.string.walk_through_text_1)),
            WalkThroughDetail(ContextCompat.getColor(requireContext(), R.color.colorPink), R.drawable.ic_walkthrough_2, getString(R.string.walk_through_text_2)),
            WalkThroughDetail(ContextCompat.getColor(requireContext(), R.color.colorBlueVariantSix), R.drawable.ic_walkthrough_3, getString(R.string.walk_through_text_3)),
            WalkThroughDetail(ContextCompat.getColor(requireContext(), R.color.colorGreenVariantFive), R.drawable.ic_walkthrough_4, getString(R.string.walk_through_text_4)),
            WalkThroughDetail(ContextCompat.getColor(requireContext(), R.color.colorAccent), R.drawable.ic_walkthrough_5, getString(R.string.walk_through_text_5)),
            WalkThroughDetail(ContextCompat.getColor(requireContext(), R.color.colorDarkPurple), R.drawable.ic_walkthrough_6, getString(R.string.walk_through_text_6))
        )
        binding.walkThroughViewPager.adapter = WalkThroughPagerAdapter(pages, requireContext())
        // The false argument keeps the pager's normal drawing order.
        binding.walkThroughViewPager.setPageTransformer(false, WalkthroughPageTransformer(pages.size))
        // setupWithViewPager creates one tab per adapter page and keeps the selected tab in step
        // with swipes.
        binding.tabLayout.setupWithViewPager(binding.walkThroughViewPager)
    }

    override fun onSkipButtonClicked() {
        // Only an explicit true counts; a missing bundle or key leads to finishActivity.
        if (arguments?.getBoolean("arg2") == true) {
            (activity as BaseActivity).moveToMainActivity(null, true)
        } else {
            finishActivity()
        }
    }
}
