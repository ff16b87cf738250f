/*
 * Shows past search strings through ListAdapter, and SearchHistoryDiff compares them by the
 * strings themselves. Each row binds one string and wires two callbacks to it: the text calls
 * onSearch and the arrow icon calls onFillSearch, both with that row's string.
 */
package com.application.freadom.adapters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R

/**
 * Past searches. A tap on the text searches it again; the arrow puts it into the search box.
 */
class SearchHistoryRecyclerViewAdapter(
    private val onFillSearch: (String) -> Unit,
    private val onSearch: (String) -> Unit
) : ListAdapter<String, SearchHistoryRecyclerViewAdapter.ViewHolder>(SearchHistoryDiff()) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSearchHistory: TextView = itemView.findViewById(R.id.tvSearchHistory)
        private val ivFillSearch: ImageView = itemView.findViewById(R.id.ivFillSearch)

        fun bind(searchKey: String) {
            tvSearchHistory.text = searchKey
            // Both listeners are set again on every bind. A recycled row therefore reports the
            // string it shows now, not the one it showed before.
            tvSearchHistory.setOnClickListener { onSearch(searchKey) }
            ivFillSearch.setOnClickListener { onFillSearch(searchKey) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_history_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SearchHistoryDiff : DiffUtil.ItemCallback<String>() {
        /**
         * A string has no separate id, so identity and content are both plain equality. Two equal
         * entries in one list count as the same item for the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
