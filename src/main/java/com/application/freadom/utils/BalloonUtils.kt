/*
 * Builds Balloon tooltips from one shared builder with a fixed width ratio, padding, white
 * background, black 14sp text, fade animation and an arrow aligned to the anchor. The two public
 * entry points differ only in whether a click dismisses the balloon.
 */
package com.application.freadom.utils

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

object BalloonUtils {

    /**
     * Leaves click dismissal at the library default, unlike setBalloon.
     */
    fun setEpubBalloon(context: Context, lifecycleOwner: LifecycleOwner, text: String, arrowOrientation: ArrowOrientation): Balloon =
        builder(context, lifecycleOwner, text, arrowOrientation).build()

    /**
     * setDismissWhenClicked(true) makes a tap on the balloon close it.
     */
    fun setBalloon(context: Context, lifecycleOwner: LifecycleOwner, text: String, arrowOrientation: ArrowOrientation): Balloon =
        builder(context, lifecycleOwner, text, arrowOrientation).setDismissWhenClicked(true).build()

    /**
     * Width ratio 0.6 sizes the balloon to 60% of the screen width, so a 1080 px wide screen gives
     * 648 px; padding, margin and arrow size are in dp. Passing lifecycleOwner lets the library
     * dismiss the balloon when that owner is destroyed. The builder is returned unbuilt so each
     * caller can add options before build().
     */
    private fun builder(context: Context, lifecycleOwner: LifecycleOwner, text: String, arrowOrientation: ArrowOrientation) =
        Balloon.Builder(context)
            .setWidthRatio(0.6f)
            .setPadding(8)
            .setMarginHorizontal(16)
            .setArrowSize(10)
            .setArrowOrientation(arrowOrientation)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setCornerRadius(8f)
            .setBackgroundColor(Color.WHITE)
            .setText(text)
            .setTextColor(Color.BLACK)
            .setTextSize(14f)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycleOwner)
}
