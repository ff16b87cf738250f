// A stand-in for the unserved Bubble-Picker (igalata) library, written for this project: the fill of a
// selected bubble.
package com.igalata.bubblepicker.model

class BubbleGradient(val startColor: Int, val endColor: Int, val direction: Int = HORIZONTAL) {
    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
