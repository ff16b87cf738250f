/*
 * Fills the confirmation layout from the arguments once, in onViewCreated, and binds itself as
 * handler for the back and home buttons.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.FragmentTrialClassBookedInfoBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Utils

/**
 * Confirms a booked class. Arguments: "arg1" the name booked for, "arg2" the class start time,
 * "arg3" the class link.
 */
class TrialClassBookedInfoFragment : BaseFragment(), TrialClassBookedInfoHandler {

    private lateinit var binding: FragmentTrialClassBookedInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrialClassBookedInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        requireArguments().run {
            binding.name = getString("arg1")
            // Date and time both come from the one "arg2" string through two Utils parsers. If
            // "arg2" is missing, both stay unset while name and link are still bound.
            getString("arg2")?.let {
                binding.bookingDate = Utils.parseDateToDate(it)
                binding.bookingTime = Utils.parseIndianTimezoneTo12HrTime(it)
            }
            binding.classLink = getString("arg3")
        }
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onBackToHomeCallBack() {
        // Home finishes the whole activity rather than popping only this screen.
        finishActivity()
    }

    companion object {
        fun newInstance(args: Bundle?): TrialClassBookedInfoFragment {
            val fragment = TrialClassBookedInfoFragment()
            // A null bundle becomes an empty one, so requireArguments in onViewCreated cannot
            // throw.
            fragment.arguments = args ?: Bundle()
            return fragment
        }
    }
}
