/*
 * Supplies the onboarding walkthrough pages to a ViewPager, filling each page from one layout with
 * the color, description and image of the matching list entry. instantiateItem builds and attaches
 * a page and returns the view itself as its key. isViewFromObject compares that key by identity,
 * and destroyItem removes it from the container. The three view fields are overwritten on each
 * page build, so they refer to the most recently built page.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R
import com.application.freadom.fragments.splashandonboard.WalkThroughDetail
import com.application.freadom.utils.AppLog

class WalkThroughPagerAdapter(
    private val walkThroughDetailList: List<WalkThroughDetail>?,
    private val context: Context
) : PagerAdapter() {

    companion object {
        val TAG = "WalkThroughPagerAdapter"
    }

    private var header: View? = null
    private var ivWalkThrough: ImageView? = null
    private var textDescription: TextView? = null

    override fun getCount(): Int {
        // A null list gives zero pages, so the pager builds no page and initUiComponents never
        // reaches its non-null assertions.
        return walkThroughDetailList?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the page is added to the container by hand just below.
        val view = inflater.inflate(R.layout.layout_walkthrough_item, container, false)
        initUiComponents(view, position)
        container.addView(view)
        view.setTag(position)
        return view
    }

    private fun initUiComponents(page: View, position: Int) {
        header = page.findViewById(R.id.header)
        ivWalkThrough = page.findViewById(R.id.ivWalkThrough)
        textDescription = page.findViewById(R.id.tvDescription)

        // color goes to setBackgroundColor, so it must be a packed color value, not a color
        // resource id. image must be a drawable resource id, and a null in either field throws
        // here.
        header!!.setBackgroundColor(walkThroughDetailList!![position].color!!)
        textDescription!!.text = walkThroughDetailList[position].description
        ivWalkThrough!!.setImageResource(walkThroughDetailList[position].image!!)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // This works because instantiateItem returns the inflated view as the key, so the page and
        // its key are one object.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        AppLog.d(TAG, "View pager item destroyed at position: $position")
        container.removeView(obj as View)
    }
}
