// A stand-in for the unserved gtomato CarouselView library, written for this project: items lie on a
// flat ring seen from the front, so those away from the centre are smaller, drawn behind and pulled in.
package com.gtomato.android.ui.transformer

import android.view.View
import com.gtomato.android.ui.widget.CarouselView
import kotlin.math.abs

class FlatMerryGoRoundTransformer : CarouselView.ViewTransformer {
    override fun transform(view: View, position: Float) {
        val distance = abs(position).coerceAtMost(3f)
        val scale = 1f - 0.2f * distance
        view.scaleX = scale
        view.scaleY = scale
        view.translationX = -position * view.width * 0.25f
        view.translationZ = -distance
    }
}
