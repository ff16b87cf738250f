/*
 * Inflates one home_feed_image_banner page for each URL in imageUrlList and uses the page's view
 * itself as the ViewPager's key object.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

/**
 * The pages of an image story, one image per page; a tap on a page reports its position.
 */
class ImageViewPagerAdapter(
    private val imageUrlList: MutableList<String>,
    private val context: Context,
    private val listener: AdapterResponseListener
) : PagerAdapter() {

    override fun getCount(): Int = imageUrlList.size

    /**
     * instantiateItem returns the view as the key, so a page matches only its own view;
     * destroyItem uses the same key to remove it.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.home_feed_image_banner, container, false)
        val ivBanner = view.findViewById<ImageView>(R.id.ivBanner)
        ImageUtils.loadImageWithoutAnimation(context, imageUrlList[position], R.drawable.img_read_default_placeholder, ivBanner)
        // The position is captured when the page is created, so a tap reports the position this
        // page was made for.
        ivBanner.setOnClickListener {
            listener.onAdapterResponded(position)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
