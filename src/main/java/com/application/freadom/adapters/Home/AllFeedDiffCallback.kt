/*
 * Lets a list differ match home feed sections between updates and decide which ones to redraw.
 */
package com.application.freadom.adapters.Home

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.HomeFeedData

class AllFeedDiffCallback : DiffUtil.ItemCallback<HomeFeedData>() {
    override fun areItemsTheSame(oldItem: HomeFeedData, newItem: HomeFeedData): Boolean {
        // The type and the header together identify a section; no id is used.
        return oldItem.sectionType == newItem.sectionType && oldItem.header == newItem.header
    }

    override fun areContentsTheSame(oldItem: HomeFeedData, newItem: HomeFeedData): Boolean {
        return oldItem == newItem
    }
}
