/*
 * Feeds search matches to a RecyclerView through Paging. submitList wraps a finished list of
 * Locators in static PagingData, and LocatorDiff decides which rows carry over between
 * submissions.
 */
package com.application.freadom.adapters.epub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import org.readium.r2.shared.publication.Locator

/**
 * Search matches of the book: the chapter title and the text around the match. A tap reports the
 * position and the match's locator.
 */
class EpubSearchResultAdapter(
    private val onResultSelected: (Int, Locator) -> Unit
) : PagingDataAdapter<Locator, EpubSearchResultAdapter.ViewHolder>(LocatorDiff()) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvText: TextView = itemView.findViewById(R.id.tvText)

        fun bind(locator: Locator) {
            tvTitle.text = locator.title
            // before, highlight and after are joined with nulls dropped, so a match that has only
            // a highlight shows just that text.
            tvText.text = listOfNotNull(locator.text.before, locator.text.highlight, locator.text.after).joinToString("")
            itemView.setOnClickListener {
                // Both the position at tap time and the bound locator are passed, so the receiver
                // need not look the item up again.
                onResultSelected(bindingAdapterPosition, locator)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.epub_text_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for an item not yet loaded; only loaded items are bound.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Must be called from a coroutine, since submitData suspends.
     */
    suspend fun submitList(list: List<Locator>) {
        submitData(PagingData.from(list))
    }

    class LocatorDiff : DiffUtil.ItemCallback<Locator>() {
        override fun areItemsTheSame(oldItem: Locator, newItem: Locator): Boolean {
            // The same document and the same location inside it mean the same match.
            return oldItem.href == newItem.href && oldItem.locations == newItem.locations
        }

        override fun areContentsTheSame(oldItem: Locator, newItem: Locator): Boolean {
            return oldItem == newItem
        }
    }
}
