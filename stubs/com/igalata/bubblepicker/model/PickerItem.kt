// A stand-in for the unserved Bubble-Picker (igalata) library, written for this project: one bubble.
package com.igalata.bubblepicker.model

import android.graphics.drawable.Drawable

class PickerItem {
    var title: String? = null
    var customData: Any? = null
    var gradient: BubbleGradient? = null
    var color: Int? = null
    var textColor: Int? = null
    var backgroundImage: Drawable? = null
    var isSelected = false
}
