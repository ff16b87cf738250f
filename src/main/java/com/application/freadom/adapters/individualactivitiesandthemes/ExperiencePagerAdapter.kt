package com.application.freadom.adapters.individualactivitiesandthemes

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.application.freadom.experiences.ViewShareExperienceFragment
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.utils.JsonUtils

/**
 * One page per shared experience, each shown by ViewShareExperienceFragment with the experience
 * as JSON in "arg1".
 */
class ExperiencePagerAdapter(
    private val experienceList: List<ActivityExperienceData>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = experienceList.size

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(experienceList[position]))
        return ViewShareExperienceFragment.newInstance(bundle)
    }
}
