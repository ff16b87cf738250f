/*
 * Shrinks a view's height linearly from initialHeight toward zero while the animation runs, then
 * sets the view to GONE on the final frame.
 */
package com.application.freadom.fragments.epub

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseViewAnimation(
    private val view: View,
    private val initialHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // Example: with initialHeight 400 at interpolatedTime 0.25, the height becomes 300.
            val newHeight = (initialHeight * (1 - interpolatedTime)).toInt()
            view.layoutParams.height = newHeight
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
