/*
 * Keeps each walkthrough page's image still on screen while the page itself slides. It looks up
 * the image by the page's Int tag, caching one image view per page index. The lookup is repeated
 * whenever the cached view no longer sits inside the page being transformed.
 */
package com.application.freadom.customviews

import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.utils.AppLog

class WalkthroughPageTransformer(totalItems: Int) : ViewPager.PageTransformer {

    private val listImages = arrayOfNulls<ImageView>(totalItems)

    override fun transformPage(page: View, position: Float) {

        val width = page.width
        // The tag must be an Int from 0 to totalItems-1, otherwise the cast or the array index
        // throws.
        val currentTag = page.tag as Int
        AppLog.d(TAG, "inside transform page, position: $position")
        AppLog.d(TAG, "current page tag: $currentTag")

        // Each image view is looked up once per page view, then reused.
        val cached = listImages[currentTag]
        if (cached == null || !isInPage(cached, page))
            listImages[currentTag] = page.findViewById(R.id.ivWalkThrough)

        // The page is offset by position*width, so at position 0.5 and width 400 the image moves
        // by -200, cancelling the page's shift.
        listImages[currentTag]!!.translationX = -position * width
    }

    /**
     * Walks up the parent chain from the view and reports whether the page is among its ancestors.
     */
    private fun isInPage(view: View, page: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === page) return true
            v = v.parent as? View
        }
        return false
    }

    companion object {
        private const val TAG = "WalkthroughPageTransformer"
    }
}
