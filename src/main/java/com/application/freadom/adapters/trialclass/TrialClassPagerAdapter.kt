package com.application.freadom.adapters.trialclass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R

/**
 * The four live-class pictures, with the last one before the first and the first one after the
 * last, so the pager can wrap: 6 pages.
 */
class TrialClassPagerAdapter : PagerAdapter() {

    private val images = intArrayOf(
        R.drawable.ic_trial_class,
        R.drawable.ic_flive_thumbnail_first,
        R.drawable.ic_speech_game_trial_class,
        R.drawable.ic_trial_show
    )

    override fun getCount(): Int = images.size + 2

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.home_feed_image_banner, container, false)
        view.findViewById<ImageView>(R.id.ivBanner).setImageResource(images[(position + images.size - 1) % images.size])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
