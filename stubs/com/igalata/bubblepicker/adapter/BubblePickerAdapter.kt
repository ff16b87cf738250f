// A stand-in for the unserved Bubble-Picker (igalata) library, written for this project.
package com.igalata.bubblepicker.adapter

import com.igalata.bubblepicker.model.PickerItem

interface BubblePickerAdapter {
    val totalCount: Int
    fun getItem(position: Int): PickerItem
}
