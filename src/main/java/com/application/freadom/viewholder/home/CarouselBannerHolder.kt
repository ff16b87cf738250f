/*
 * Shows one home feed row as a ViewPager carousel of banners, with TabLayout dots kept in step
 * with the pages. Each bind converts the row's raw feed items into Banner objects, builds a new
 * adapter and pager setup, and then picks a starting page. The adapter reports a banner view back
 * through a callback, which scrolls the outer feed to this row and then queues a tooltip on that
 * view. A reflective custom scroller changes how fast pages move. A Timer-based auto-scroll keeps
 * its page counter in step with manual swipes through onPageSelected.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.adapters.Home.CarouselPagerAdapter
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.Banner
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.google.android.material.tabs.TabLayout

import java.lang.reflect.Field
import java.util.Timer
import java.util.TimerTask

/**
 * Banner carousel with page indicator dots. The adapter calls back to queue the podcast banner's
 * tooltip.
 */
class CarouselBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), View.OnTouchListener, ViewPager.OnPageChangeListener {
    private val vpCarouselBanner: ViewPager = view.findViewById(R.id.vpCarouselBanner)
    private val tabLayoutBanner: TabLayout = view.findViewById(R.id.tlBanner)
    private lateinit var carouselPagerAdapter: CarouselPagerAdapter
    private var bannerLst: List<Banner> = emptyList()

    private var timer: Timer? = null
    private var currentPosition = 0
    private var NUM_PAGES = 0
    /**
     * Null until the first bind. While null, tooltip requests from the adapter are dropped.
     */
    private var itemPosition: Int? = null


    fun bindViews(adapterPosition: Int, homeFeedData: HomeFeedData) {
        homeFeedData.feedData?.let { mutableList ->
            itemPosition = adapterPosition
            val banners = mutableList.map {
                // A JSON round trip turns each loosely typed feed item into a Banner.
                JsonUtils.objectify(JsonUtils.jsonify(it), Banner::class.java) as Banner
            }
            bannerLst = banners
            // Must run before setBannerList, because that is where the lateinit adapter is first
            // assigned. Calling it later would throw UninitializedPropertyAccessException on the
            // first bind.
            setCarouselViewPager()
            carouselPagerAdapter.setBannerList(bannerLst.toList())
            // If any banner has type 14, the first one found replaces the default start page that
            // setCarouselViewPager sets.
            bannerLst.find { it.bannerType == 14 }?.let { banner ->
                vpCarouselBanner.currentItem = bannerLst.indexOf(banner)
            }
        }
    }

    private fun setCarouselViewPager() {
        //Home Carousel ViewPager
        carouselPagerAdapter =
            CarouselPagerAdapter(context, listener) { position, view ->
                focusAndEnqueueToolTip(position, view)
            }
        vpCarouselBanner.adapter = carouselPagerAdapter
        vpCarouselBanner.pageMargin = Utils.dpToPx(17)
        tabLayoutBanner.setupWithViewPager(vpCarouselBanner, true)
        vpCarouselBanner.addOnPageChangeListener(this)
        vpCarouselBanner.setOnTouchListener(this)
        setCustomScrollSpeed()
        // The default start is index 1, the second banner.
        vpCarouselBanner.currentItem = 1
    }

    fun focusAndEnqueueToolTip(position: Int, view: View) {
        // Scrolling the outer list first makes the tooltip's anchor view visible; the tooltip is
        // queued only after the scroll callback runs.
        itemPosition?.let { pos ->
            listener.scrollToPosition(pos) {
                listener.enqueueToolTipQueue(view, pos) {}
            }
        }
    }

    private fun setCustomScrollSpeed() {
        try {
            // Reaches into ViewPager's private scroller field. If the field cannot be found or
            // set, the exception is caught and the default scroll speed stays.
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = CustomSpeedScroller(
                vpCarouselBanner.context,
                LinearInterpolator()
            )
            mScroller.set(vpCarouselBanner, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With 3 banners, NUM_PAGES is 3. Ticks come every 2000 ms after a 2000 ms delay. At
     * currentPosition 2 it shows page 2 and moves the counter to 3, and the next tick wraps the
     * counter to 0.
     */
    private fun startAutoScrolling() {
        NUM_PAGES = bannerLst.size
        val handler = Handler(Looper.getMainLooper())
        val update = Runnable {
            if (currentPosition == NUM_PAGES) {
                currentPosition = 0
            }
            vpCarouselBanner.setCurrentItem(currentPosition++, true)
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on a background thread, so the page change is posted to the
                // main looper where views may be touched.
                handler.post(update)
            }
        }, 2000L, 2000L)
    }

    private fun stopAutoScrolling() {
        // A cancelled Timer cannot be restarted; startAutoScrolling creates a new one.
        timer?.cancel()
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_UP -> {
            }

            MotionEvent.ACTION_CANCEL -> {

            }
        }
        // Returning false leaves the event unconsumed, so the ViewPager still handles swipes.
        return false
    }

    override fun onPageSelected(position: Int) {
        // Moves the auto-scroll counter to the page the user picked, so the next tick continues
        // from there.
        currentPosition = position
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
