/*
 * Matches rows that pair an Int with a publication Link across list updates.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import org.readium.r2.shared.publication.Link

class NavigationDiff : DiffUtil.ItemCallback<Pair<Int, Link>>() {
    override fun areItemsTheSame(oldItem: Pair<Int, Link>, newItem: Pair<Int, Link>): Boolean {
        // Both the Int and the href must match; a changed title then only rebinds the row.
        return oldItem.first == newItem.first && oldItem.second.href == newItem.second.href
    }

    override fun areContentsTheSame(oldItem: Pair<Int, Link>, newItem: Pair<Int, Link>): Boolean {
        return oldItem == newItem
    }
}
