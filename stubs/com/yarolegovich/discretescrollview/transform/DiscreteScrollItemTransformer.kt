// A stand-in for the unserved DiscreteScrollView library, written for this project.
package com.yarolegovich.discretescrollview.transform

import android.view.View

interface DiscreteScrollItemTransformer {
    /** [position] is the item's offset from the centre in item widths, clamped to -1..1. */
    fun transformItem(item: View, position: Float)
}
