/*
 * Context extensions for tablet detection, using a resource-qualified boolean, and for converting
 * dp to pixels.
 */
package com.application.freadom.utils

import android.content.Context
import com.application.freadom.R

fun Context.isTablet():Boolean
{
    return resources.getBoolean(R.bool.isTablet)
}



fun  Context.dpToPx(dp: Int): Int {
    val density = resources.displayMetrics.density
    // Truncates rather than rounds: 3 dp at density 1.5 gives 4.5, which becomes 4.
    return (dp * density).toInt()
}
