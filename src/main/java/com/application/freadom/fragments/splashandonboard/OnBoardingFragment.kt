/*
 * Shows four fixed walkthrough pages in a ViewPager with tab indicators. Both buttons hand off to
 * the login/sign-up activity, setting "arg_code" to the screen that activity should open first.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.walkthrough.WalkThroughAdapter
import com.application.freadom.databinding.FragmentOnBoardingBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.WalkThroughData
import com.application.freadom.utils.Constants.MainFragments
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The first-launch carousel. Continue goes on to sign-in with the launch data; the school code
 * button opens sign-in at the school code step.
 */
class OnBoardingFragment : BaseFragment(), OnBoardingHandler {

    private lateinit var binding: FragmentOnBoardingBinding

    companion object {
        fun newInstance(bundle: Bundle?): OnBoardingFragment =
            OnBoardingFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        // One page for each WalkThroughAdapter view type; the adapter decides what each page
        // shows.
        binding.viewPager.adapter = WalkThroughAdapter(
            arrayListOf(
                WalkThroughData(WalkThroughAdapter.VIEW_TYPE_ONE),
                WalkThroughData(WalkThroughAdapter.VIEW_TYPE_TWO),
                WalkThroughData(WalkThroughAdapter.VIEW_TYPE_THREE),
                WalkThroughData(WalkThroughAdapter.VIEW_TYPE_FOUR)
            )
        )
        // The empty configure block leaves the tabs untitled, so the tab layout only marks the
        // current page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
    }

    override fun onContinueButtonClick() {
        // Copies the launch arguments instead of changing them and adds the target screen, so any
        // existing keys travel on to the login activity.
        val bundle = Bundle(arguments ?: Bundle())
        bundle.putInt("arg_code", MainFragments.FRAG_PARENT_LOGIN)
        (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
    }

    override fun onSchoolCodeButtonClick() {
        // Starts from an empty bundle, so the launch arguments are not passed on in this path.
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
        (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
    }
}
