/*
 * Renders table-of-contents rows, each a pair of nesting depth and Readium Link. A row is indented
 * in proportion to its depth, and tapping it passes its Link to onLinkSelected. Items are diffed
 * by NavigationDiff through ListAdapter.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.TocViewholderBinding
import org.readium.r2.shared.publication.Link

class EpubTocRecyclerViewAdapter(
    private val onLinkSelected: (Link) -> Unit
) : ListAdapter<Pair<Int, Link>, EpubTocRecyclerViewAdapter.ViewHolder>(
    NavigationDiff()
) {
    inner class ViewHolder(
        val binding: TocViewholderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<Int, Link>) {
            binding.navigationTextView.text = item.second.getOutlineTitle()
            // Indent nested entries by their depth in the table of contents
            binding.indentation.layoutParams =
                LinearLayout.LayoutParams(50 * item.first, ViewGroup.LayoutParams.MATCH_PARENT)

            // Replaced on every bind so the captured Link always belongs to the item currently
            // shown in this holder.
            binding.root.setOnClickListener {
                onLinkSelected(item.second)
            }
        }
    }

    /**
     * The id is just the position, so whichever item sits at a position reports the same id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            TocViewholderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
