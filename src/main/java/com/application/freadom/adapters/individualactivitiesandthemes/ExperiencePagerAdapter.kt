package com.application.freadom.adapters.individualactivitiesandthemes

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.application.freadom.experiences.ViewShareExperienceFragment
import com.application.freadom.modals.response.home.ActivityExperienceData

/**
 * One page per shared experience, each shown by ViewShareExperienceFragment with the
 * description in "arg1" and the picture of its first media item in "arg2".
 */
class ExperiencePagerAdapter(
    private val experienceList: List<ActivityExperienceData>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = experienceList.size

    override fun getItem(position: Int): Fragment {
        val experience = experienceList[position]
        val bundle = Bundle()
        bundle.putString("arg1", experience.description)
        bundle.putString("arg2", experience.media?.firstOrNull()?.let { it.thumbnailUrl ?: it.mediaUrl })
        return ViewShareExperienceFragment.newInstance(bundle)
    }
}
