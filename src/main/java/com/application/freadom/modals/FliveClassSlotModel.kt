/*
 * Wraps class slot data together with the text used to display it.
 */
package com.application.freadom.modals

import com.application.freadom.modals.response.ClassSlotData

data class FliveClassSlotModel(
    val slotText: String,
    val classSlotData: ClassSlotData
) {
    /**
     * Returns only the slot text, so anything that renders the item through toString shows that
     * label instead of the generated data-class text.
     */
    override fun toString() = slotText
}
