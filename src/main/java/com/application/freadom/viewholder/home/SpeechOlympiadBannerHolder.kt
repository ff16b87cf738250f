/*
 * bind parses the first feed entry as a SchoolFeed and shows the header and school name. It then
 * installs a click handler that checks four cases in order. With no school name known, it opens
 * the school-code screen. If the user from the context's getUser has schoolClassLinked false, it
 * opens the school list. If the school is eligible for the test, it opens the checker screen.
 * Otherwise it opens the olympiad dialog.
 */
package com.application.freadom.viewholder.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.SpeechOlympiadBannerBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.school.SchoolFeed
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils

/**
 * Speaking Olympiad banner: opens the test (2500) when the child's school is eligible, the
 * restriction dialog (2506) when not, and the add-school-code flow (1401) without a school.
 */
class SpeechOlympiadBannerHolder(
    val binding: SpeechOlympiadBannerBinding,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(homeFeedData: HomeFeedData) {
        // A null or empty feedData leaves schoolFeed null. The row then shows an empty school
        // name, and a tap takes the school-code branch.
        val schoolFeed = homeFeedData.feedData?.firstOrNull()?.let {
            JsonUtils.objectify(JsonUtils.jsonify(it), SchoolFeed::class.java) as SchoolFeed
        }
        binding.tvSpeechOlympiad.text = homeFeedData.header
        binding.tvSchoolName.text = schoolFeed?.school_name.orEmpty()
        binding.llSpeechOlympiadBanner.setOnClickListener {
            // Covers both a missing SchoolFeed and an empty school_name.
            if (schoolFeed?.school_name.isNullOrEmpty()) {
                // This is the only branch that passes arg1, arg2 and arg3 along with arg_code.
                val bundle = Bundle()
                bundle.putBoolean("arg1", true)
                bundle.putString("arg2", "addSchoolCode")
                bundle.putBoolean("arg3", true)
                bundle.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_SCHOOL_CODE, bundle))
            } else if (binding.root.context.getUser()?.schoolClassLinked == false) {
                // Only an explicit false matches, so a null user falls through to the eligibility
                // check. No bundle is passed here.
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_SCHOOL_LIST))
            } else if (schoolFeed!!.is_eligible_for_test) {
                // Reaching this point requires a non-empty school_name, so schoolFeed is not null
                // and the !! check above cannot fail.
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_CM_CHECKER, bundle))
            } else {
                // For example, a named school, a linked class and is_eligible_for_test false end
                // up here.
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_SPEAKING_OLYMPIAD_DIALOG, Bundle()))
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): SpeechOlympiadBannerHolder {
            val binding = SpeechOlympiadBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SpeechOlympiadBannerHolder(binding, listener)
        }
    }
}
