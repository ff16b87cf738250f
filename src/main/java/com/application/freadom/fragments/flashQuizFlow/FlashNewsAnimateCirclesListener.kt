/*
 * When a circle animation run ends and shouldRepeat is true, it calls the fragment's next circle
 * animation, or collapseCircles once hideLoaderView is set.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FlashNewsAnimateCirclesListener(
    private val shouldRepeat: Boolean,
    private val fragment: FlashNewsFragment,
    private val scaleFactor: Float
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (shouldRepeat) {
            if(!fragment.hideLoaderView){
                // This is an exact float comparison: a run built with the fragment's minimum ratio
                // is followed by the reverse animation, and any other run by the forward one.
                when (scaleFactor == fragment.CIRCLE_SCALE_RATIO_MIN) {
                    true -> fragment.animateFlashBgCirclesReverse()
                    false -> fragment.animateFlashBgCircles()
                }
            }else{
                fragment.collapseCircles()
            }
        }
    }
}
