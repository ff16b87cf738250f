package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R

/**
 * The four premium benefits (read, do, flash, offline), with the last one before the first and
 * the first one after the last, so the pager can wrap: 6 pages.
 */
class PurchasePlanPagerAdapter(private val context: Context) : PagerAdapter() {

    private val images = intArrayOf(
        R.drawable.ic_purchase_read,
        R.drawable.ic_purchase_do,
        R.drawable.ic_purchase_flash,
        R.drawable.ic_purchase_offline
    )

    override fun getCount(): Int = images.size + 2

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.home_feed_image_banner, container, false)
        view.findViewById<ImageView>(R.id.ivBanner).setImageResource(images[(position + images.size - 1) % images.size])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
