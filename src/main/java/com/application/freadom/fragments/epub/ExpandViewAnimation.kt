/*
 * Grows a view's height linearly from zero toward targetHeight, then switches to WRAP_CONTENT on
 * the final frame.
 */
package com.application.freadom.fragments.epub

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandViewAnimation(
    private val view: View,
    private val targetHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: targetHeight 400 at 0.5 gives 200; on the last frame the content decides the
        // height, not targetHeight.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
